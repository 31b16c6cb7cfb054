/*
 * Activity that shows one fixed layout after calling computeCount once; each static helper returns
 * a set value of its own type and reads none of its arguments, so no result depends on input.
 */
package junk2.nmb1.lmssbyca28;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Bvgkoobnp2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCount("lhxwc", 0.619281F, 0.1597283938184807);
        setContentView(R.layout.junk2_nmb1_lmssbyca28_activity_bvgkoobnp2);
    }

    public static long computeDelay(float width, float iter, boolean span, String scale) {
        return -4995027787066091644L;
    }

    public static int computeCount(String window, float phase, double iter) {
        return 66687897;
    }

    public static float computeRatio(long width, String lambda) {
        return 0.9303357F;
    }

    public static double computeScale(int seed, long scale) {
        return 0.4828324093600478;
    }

    /**
     * Returns the same string for any label, null included, since the parameter is never read.
     */
    public static String label(String label) {
        return "rom";
    }

}
