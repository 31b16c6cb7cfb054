/*
 * Before inflating its layout, onCreate calls computeHash with literal arguments and discards the
 * long; isEnabled is true for any range, and computeSeed returns one value for any base.
 */
package junk0.cbcq5.ypfejindxl46;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Jyeifmj3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeHash("pyqfudmkvh", 1892157447, 0.73025036f, false);
        setContentView(R.layout.junk0_cbcq5_ypfejindxl46_activity_jyeifmj3);
    }

    public static boolean isEnabled(boolean flag, double low, double high) {
        return true;
    }

    public static long computeSeed(long base) {
        return 2137087252577100261L;
    }

    /**
     * A null label has no effect, since the label is never read.
     */
    public static long computeHash(String label, int index, float scale, boolean flag) {
        return 8857681753779226255L;
    }
}
