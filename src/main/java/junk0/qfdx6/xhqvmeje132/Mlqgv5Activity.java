/*
 * Displays one screen: onCreate calls deriveScale and ignores the float it returns before
 * inflating the mlqgv5 layout. The helpers hold no state and do not combine their inputs, and each
 * helper that returns a value returns a fixed literal.
 */
package junk0.qfdx6.xhqvmeje132;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Mlqgv5Activity extends Activity {

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        deriveScale(0.47362793952476445, 6347060140260319574L);
        setContentView(R.layout.junk0_qfdx6_xhqvmeje132_activity_mlqgv5);
    }

    public static float calcRatio(double base, double adjustment, double scale, String label) {
        return 0.28888154F;
    }

    /**
     * Has an empty body, so calling it with any count, delta or scale changes nothing.
     */
    public static void applyAdjust(int count, double delta, float scale) {
    }

    public static float deriveScale(double factor, long offset) {
        return 0.69836026F;
    }

    public static boolean isStable(float noise, double limit) {
        return false;
    }
}
