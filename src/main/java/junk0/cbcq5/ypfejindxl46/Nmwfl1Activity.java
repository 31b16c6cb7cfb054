/*
 * Passes four literals to applySettings, which has an empty body, then shows the fixed layout;
 * computeOrder and isReady return constants, with isReady false on every call.
 */
package junk0.cbcq5.ypfejindxl46;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Nmwfl1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applySettings(-2364242568612278193L, 0.085573316f, "yyd", 0.5656576797729895);
        setContentView(R.layout.junk0_cbcq5_ypfejindxl46_activity_nmwfl1);
    }

    public static int computeOrder(String label, float scale) {
        return 1338864472;
    }

    /**
     * Returns false whether value is zero, negative, infinite or NaN.
     */
    public static boolean isReady(double value) {
        return false;
    }

    public static void applySettings(long stamp, float scale, String label, double value) {
    }
}
