/*
 * Displays one layout as an Android screen; onCreate calls combineValue with fixed arguments,
 * ignores the int it returns, then inflates the layout. Every static method here returns a
 * constant.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class SixthScreenActivity extends Activity {
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        combineValue(0.2908388614227765, 0.21485843449234332, 0.74769086F);
        setContentView(R.layout.junk7_khk4_oveem80_activity_eppic6);
    }

    public static double sampleDouble() {
        return 0.9114938376124856;
    }

    /**
     * Returns true for any level, NaN included, since level is not read.
     */
    public static boolean checkLevel(final float level) {
        return true;
    }

    public static int combineValue(final double value, final double scale, final float score) {
        return -800305303;
    }

    /**
     * Always reports false; no state is read.
     */
    public static boolean isReady() {
        return false;
    }

    public static long mixLong(final long seed, final float weight, final long base) {
        return -3120813925159907500L;
    }
}
