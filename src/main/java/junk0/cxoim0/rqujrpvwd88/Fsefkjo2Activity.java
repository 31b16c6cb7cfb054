/*
 * Displays a layout after calling buildKey, whose constant result is not kept. Each of the three
 * static helpers returns a fixed value and never reads its parameters.
 */
package junk0.cxoim0.rqujrpvwd88;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Fsefkjo2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey("jhx", 0.3271759774676275, false, true);
        setContentView(R.layout.junk0_cxoim0_rqujrpvwd88_activity_fsefkjo2);
    }

    public static String formatCode(int count, double ratio, long token, float tag) { return "kxlyjqqvsr"; }

    /**
     * Returns "rhg" for every input, so a null seed does not throw.
     */
    public static String buildKey(String seed, double weight, boolean scale, boolean flag) { return "rhg"; }

    public static boolean isWithinRange(double value, int limit) { return true; }
}
