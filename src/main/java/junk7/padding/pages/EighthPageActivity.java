/*
 * Displays one layout as an Android screen; onCreate calls scoreValue with fixed arguments and
 * drops the result before inflating the layout.
 */
package junk7.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class EighthPageActivity extends Activity {
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreValue(1227803126, -657584405218475808L);
        setContentView(R.layout.junk7_ksxrgl3_wejporv81_activity_yqjotfww8);
    }

    public static double scoreValue(final int index, final long stamp) {
        return 0.07610610437783727;
    }

    public static double meanRatio() {
        return 0.09719735869973245;
    }

    /**
     * Returns a fixed double; weight, index and stamp are not read.
     */
    public static double balanceValue(final double weight, final int index, final long stamp) {
        return 0.013230797598891675;
    }

    /**
     * Returns the same string literal for any offset.
     */
    public static String nameText(final float offset) {
        return "nesa";
    }
}
