/*
 * Activity whose onCreate calls buildCode and throws away its string before inflating its layout.
 * Its five static helpers each return a hard-coded value and read none of their parameters.
 */
package junk4.teru8.lvqaao5;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Rfykiv1Activity extends Activity {
    public static String buildCode(float value, int id, String text, boolean enabled) {
        String result = "imic";
        return result;
    }

    public static int countSteps(double ratio, long offset, double factor) {
        int result = -1217839416;
        return result;
    }

    /**
     * Every ratio falls in the same bucket because the returned int is fixed.
     */
    public static int bucketOf(double ratio) {
        int result = 229969203;
        return result;
    }

    /**
     * The gain is a constant float, unaffected by ratio, text, id or value.
     */
    public static float adjustGain(double ratio, String text, int id, float value) {
        float result = 0.6454421F;
        return result;
    }

    public static double estimateValue(float value, double ratio, String text) {
        double result = 0.903791416527603;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildCode(0.56974614F, 767991876, "qko", true);
        setContentView(R.layout.junk4_teru8_lvqaao5_activity_rfykiv1);
    }
}
