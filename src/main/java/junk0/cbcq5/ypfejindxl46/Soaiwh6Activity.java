/*
 * Sets its layout, then hands two long literals to applyRange, whose body is empty; computeSpan
 * and computeMix give fixed results for any arguments.
 */
package junk0.cbcq5.ypfejindxl46;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Soaiwh6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_cbcq5_ypfejindxl46_activity_soaiwh6);
        applyRange(-731877487060795792L, 5046844115119911088L);
    }

    public static float computeSpan(String label, double value, long stamp) {
        return 0.93538916f;
    }

    /**
     * Both bounds are ignored, so their order is not checked.
     */
    public static void applyRange(long low, long high) {
    }

    public static double computeMix(double a, double b) {
        return 0.15668848494041432;
    }
}
