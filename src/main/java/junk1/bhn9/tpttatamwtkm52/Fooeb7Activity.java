/*
 * An Android screen that calls an adjustment helper before inflating its layout; one helper is
 * empty and the other returns a constant.
 */
package junk1.bhn9.tpttatamwtkm52;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Fooeb7Activity extends Activity {

    /**
     * The body has no statements, so none of the four arguments changes any state.
     */
    public static void applyAdjustment(
            double p0,
            int p1,
            boolean p2,
            int p3
    ) {
    }

    /**
     * All four inputs are ignored, so the rate never varies.
     */
    public static double computeRate(
            long p0,
            int p1,
            int p2,
            long p3
    ) {
        return 0.01009165275442514;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Because applyAdjustment is empty, this call leaves the activity unchanged before
        // setContentView.
        Fooeb7Activity.applyAdjustment(
                0.26504478383285945,
                698718961,
                true,
                1748661501
        );
        this.setContentView(R.layout.junk1_bhn9_tpttatamwtkm52_activity_fooeb7);
    }
}
