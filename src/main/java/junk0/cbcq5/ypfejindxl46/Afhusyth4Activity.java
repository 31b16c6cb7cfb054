/*
 * Calls isActive and ignores its result before setting the layout in onCreate; every static helper
 * returns a constant chosen without reference to its parameters, so they share no state and need
 * no call order.
 */
package junk0.cbcq5.ypfejindxl46;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Afhusyth4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isActive(0.04033305330039927);
        setContentView(R.layout.junk0_cbcq5_ypfejindxl46_activity_afhusyth4);
    }

    public static double computeAverage() {
        return 0.6305594788107202;
    }

    public static long computeTimeout(String label, boolean flag, double value) {
        return 1141251972617771083L;
    }

    /**
     * Returns false for any value, including NaN.
     */
    public static boolean isActive(double value) {
        return false;
    }

    public static int computeIndex(float scale, String label, boolean flag) {
        return 1143483425;
    }
}
