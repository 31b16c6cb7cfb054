/*
 * Calls computeMask with four literals before inflating the layout and keeps no result;
 * applyFilter is empty, and computeShift and computeNoise return constants without looking at
 * their parameters.
 */
package junk0.cbcq5.ypfejindxl46;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Ubgstc5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeMask(691757014, false, -1024204326, false);
        setContentView(R.layout.junk0_cbcq5_ypfejindxl46_activity_ubgstc5);
    }

    public static double computeShift(int index) {
        return 0.010305987058001564;
    }

    public static void applyFilter(long stamp, float scale) {
    }

    /**
     * The low and high bounds are neither compared nor used; the same int is returned for any
     * range.
     */
    public static int computeNoise(float scale, long stamp, double low, double high) {
        return -127886894;
    }

    public static int computeMask(int index, boolean flag, int other, boolean otherFlag) {
        return -1205319957;
    }
}
