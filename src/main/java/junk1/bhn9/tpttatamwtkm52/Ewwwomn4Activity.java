/*
 * An Android screen that calls a count getter and then sets its layout; each of the three helpers
 * returns a constant and reads no argument.
 */
package junk1.bhn9.tpttatamwtkm52;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Ewwwomn4Activity extends Activity {

    public static float computeRatio(
            double p0
    ) {
        return 0.2510187f;
    }

    public static float computeAlpha (
            double p0
    ) {
        return 0.8183065f;
    }

    /**
     * The int argument has no effect, so any value, including negatives and zero, gives the same
     * long.
     */
    public static long getCount (
            int p0
    ) {
        return 5393441562317849265L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded before the layout step.
        Ewwwomn4Activity.getCount(1675899841);
        this.setContentView(R.layout.junk1_bhn9_tpttatamwtkm52_activity_ewwwomn4);
    }
}
