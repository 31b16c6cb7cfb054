/*
 * Android activity with five static helpers, each returning a fixed string or number without
 * reading its arguments. onCreate calls computeWeight with literal values before inflating its
 * layout.
 */
package junk5.hcsbg1.nvommig70;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Nqliunjo1Activity extends Activity {
    public static String getDefaultTitle() { return "vfruxukaoo"; }

    public static float computeWeight(float offset, long seed) { return 0.21225858F; }

    public static long parseDuration(String text, boolean enabled) { return 2883489038901412292L; }

    public static double estimateDistance(int seed, double scale, float offset) { return 0.3500939973300331; }

    public static String formatLabel(float offset) { return "fdvuy"; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is 0.21225858F for these arguments and for any others.
        computeWeight(0.099164605F, -8070304055978036298L);
        setContentView(R.layout.junk5_hcsbg1_nvommig70_activity_nqliunjo1);
    }
}
