/*
 * Activity whose onCreate only chains to the superclass and sets its layout; the single static
 * helper returns a constant and touches no state.
 */
package junk4.ef0.tgtrowayib105;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Fsvwppf7Activity extends Activity {

    public static int sumWeight(boolean left, String label, float weight) {
        return -1203699751;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_ef0_tgtrowayib105_activity_fsvwppf7);
    }
}
