/*
 * Inflates one layout in onCreate after calling provideCaption, whose result is not kept. Every
 * static helper returns a constant or does nothing, so the methods share no state.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class FillerScreen1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        provideCaption();
        setContentView(R.layout.junk2_xkpe4_ciklhmknua99_activity_rqchjyqv1);
    }

    public static String provideCaption() {
        return "ltctkiwutj";
    }

    /**
     * Ignores all four arguments and always returns the same float.
     */
    public static float computeWeight(long seed, double first, double second, double third) {
        return 0.74848753f;
    }

    public static double computeScore() {
        return 0.785008195892281d;
    }

    public static void updateThreshold(long threshold) {
    }
}
