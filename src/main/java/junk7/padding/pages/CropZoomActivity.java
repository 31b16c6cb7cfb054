/*
 * An Android screen that calls getCropZoom with fixed values and then inflates a fixed layout. All
 * five crop helpers ignore their parameters: isCropValid rejects every crop, and the ratio,
 * offset, zoom and seed helpers each return one literal. No helper keeps any state.
 */
package junk7.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

/**
 * Shows a fixed layout; the static helpers only return constant values.
 */
public class CropZoomActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The zoom, time and factor given here have no effect on the 0.5514038F that is returned.
        getCropZoom(0.63276476F, 5888263920237126597L, 0.3307824372602579);
        setContentView(R.layout.junk7_ojwpf4_ubfejdgke112_activity_cibjlgt5);
    }

    /**
     * False for every ratio, scale, time and mode, so no crop passes this check.
     */
    public static boolean isCropValid(float ratio, double scale, long time, String mode) {
        return false;
    }

    public static double getCropRatio(long size) {
        return 0.8896590610407185;
    }

    public static long getCropOffset(float ratio, long base, int index) {
        return -5165484535766309341L;
    }

    public static float getCropZoom(float zoom, long time, double factor) {
        return 0.5514038F;
    }

    /**
     * The random flag does not introduce randomness; the same seed comes back for every call.
     */
    public static long getCropSeed(boolean random, int count, String name, double factor) {
        return 9047293458040925062L;
    }
}
