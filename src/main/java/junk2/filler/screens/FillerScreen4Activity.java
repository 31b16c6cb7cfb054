/*
 * Calls evaluateCode with a fixed seed and weight before inflating its layout, and keeps no
 * result. The static helpers either return constants or have empty bodies, so call order does not
 * matter.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class FillerScreen4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        evaluateCode(-6301370549431579796L, 0.98701257f);
        setContentView(R.layout.junk2_xkpe4_ciklhmknua99_activity_issox4);
    }

    /**
     * Has an empty body, so calling it changes nothing.
     */
    public static void resetState() {
    }

    public static void applyFlags(boolean first, boolean second, float amount) {
    }

    public static int evaluateCode(long seed, float weight) {
        return -528579959;
    }

    public static long buildLongToken(boolean flag) {
        return -6800044989699879554L;
    }

    public static float computeScaleFactor(double ratio, long stamp, String label, int count) {
        return 0.6469361f;
    }
}
