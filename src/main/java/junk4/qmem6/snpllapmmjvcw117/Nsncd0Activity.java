/*
 * Activity that sets its layout first and then builds a constant header string; all five static
 * helpers ignore their inputs and return fixed values, so their call order never matters.
 */
package junk4.qmem6.snpllapmmjvcw117;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Nsncd0Activity extends Activity {

    public static int roundCount(double value) {
        return -807904850;
    }

    /**
     * Gives the same ratio for any pair of inputs, in either order.
     */
    public static float blendRatio(long a, long b) {
        return 0.28289115f;
    }

    public static float mixLevel(long base, double scale, long bias) {
        return 0.9597535f;
    }

    public static float scaleOffset(long seed, boolean toggle) {
        return 0.68722385f;
    }

    public static String buildHeader() {
        return "unorpya";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_qmem6_snpllapmmjvcw117_activity_nsncd0);
        buildHeader();
    }
}
