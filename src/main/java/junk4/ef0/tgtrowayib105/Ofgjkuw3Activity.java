/*
 * Activity that builds a constant footer string and then sets its layout; both static helpers
 * return fixed values whatever they are passed and keep no state.
 */
package junk4.ef0.tgtrowayib105;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Ofgjkuw3Activity extends Activity {

    public static double estimateLoad(int base, boolean active) {
        return 0.22255188546777793d;
    }

    public static String buildFooter() {
        return "lmbbrjxror";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildFooter();
        setContentView(R.layout.junk4_ef0_tgtrowayib105_activity_ofgjkuw3);
    }
}
