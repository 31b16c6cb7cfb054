/*
 * Calls computeLoad(true) and drops the int before setContentView; each of the five static methods
 * returns a constant that does not depend on its arguments, so they can be called in any order.
 */
package junk0.cbcq5.ypfejindxl46;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Xwbnsbdcr0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeLoad(true);
        setContentView(R.layout.junk0_cbcq5_ypfejindxl46_activity_xwbnsbdcr0);
    }

    public static float computeBoost(long stamp, float scale) {
        return 0.06195885f;
    }

    public static float computeDamping(boolean flag, float scale) {
        return 0.74424934f;
    }

    /**
     * Gives the same result for true and false.
     */
    public static int computeLoad(boolean flag) {
        return -872094974;
    }

    public static int computeYield(float scale, int index, int other) {
        return 1740678031;
    }

    public static double computeHeat(int index) {
        return 0.8921494026034078;
    }
}
