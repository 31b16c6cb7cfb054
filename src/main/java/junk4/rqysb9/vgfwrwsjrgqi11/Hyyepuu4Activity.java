/*
 * Activity that builds a constant note string and then inflates its layout; each of its five
 * static helpers returns a fixed value and ignores every argument, keeping no state.
 */
package junk4.rqysb9.vgfwrwsjrgqi11;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Hyyepuu4Activity extends Activity {

    /**
     * Same result for any seed string, null included, since the parameter is never read.
     */
    public static String buildNote(boolean flag, long level, String seed, int boost) {
        return "nyf";
    }

    public static long readSeed() {
        return -491317848745285568L;
    }

    public static String buildCaption(double scale, float preset, boolean invert, String hint) {
        return "hucbqei";
    }

    public static float sampleWeight(double coefficient, long offset) {
        return 0.20888042f;
    }

    public static double rateSample(float target, int iterations, boolean on) {
        return 0.47189516983098434d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildNote(true, -8366590984272742741L, "gxh", -2099671137);
        setContentView(R.layout.junk4_rqysb9_vgfwrwsjrgqi11_activity_hyyepuu4);
    }
}
