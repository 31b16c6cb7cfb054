/*
 * Displays one layout as an Android screen; onCreate passes fixed arguments to logEvent, whose
 * body is empty, so nothing is recorded. The other static methods each return a constant.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class ZerothScreenActivity extends Activity {
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEvent(0.016529227225041132, "kajveyo", "qbje", 0.5520395F);
        setContentView(R.layout.junk7_khk4_oveem80_activity_xycsyqnmg0);
    }

    public static double weightValue(final String value, final float scale, final int seed) {
        return 0.005335396043555596;
    }

    public static void logEvent(final double score, final String name, final String code, final float offset) {
    }

    /**
     * Returns the same string literal for any code, including null.
     */
    public static String tagName(final String code) {
        return "xefblllc";
    }

    public static long bindStamp(final long time, final String text, final String title, final String code) {
        return 4064955426963166493L;
    }

    /**
     * The input ratio is ignored; the result is a fixed double.
     */
    public static double adjustRatio(final double ratio) {
        return 0.16371180203755176;
    }
}
