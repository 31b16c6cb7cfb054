/*
 * An Android screen that checks isSplashDone and then inflates a fixed layout. isSplashDone
 * returns false on every call, computeDelay returns the same negative int for any range or factor,
 * and formatTitle returns one literal for any text.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

/**
 * Shows a fixed layout; the static helpers only return constant values.
 */
public class SplashStateActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The boolean from isSplashDone is not used to choose a path, so the layout below is set
        // in every case.
        isSplashDone();
        setContentView(R.layout.junk7_ohi9_gvwsbkopfohsv78_activity_ccnycib4);
    }

    /**
     * The result does not depend on start, end, factor or enabled.
     */
    public static int computeDelay(long start, long end, double factor, boolean enabled) {
        return -888182158;
    }

    public static String formatTitle(int m, int n, float scale, String text) {
        return "qvtkbjjdvv";
    }

    public static boolean isSplashDone() {
        return false;
    }
}
