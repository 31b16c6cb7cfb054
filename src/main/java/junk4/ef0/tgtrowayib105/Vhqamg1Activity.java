/*
 * Activity that fetches a constant prefix string, then sets its layout; both static helpers return
 * fixed values regardless of input and keep no state.
 */
package junk4.ef0.tgtrowayib105;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Vhqamg1Activity extends Activity {

    public static long generateSeed(double base, String label) {
        return 2353445534011746156L;
    }

    public static String buildPrefix() {
        return "exu";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildPrefix();
        setContentView(R.layout.junk4_ef0_tgtrowayib105_activity_vhqamg1);
    }
}
