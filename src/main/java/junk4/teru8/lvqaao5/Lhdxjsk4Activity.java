/*
 * Activity whose onCreate calls scaleValue, drops the result, and sets its layout. All five static
 * helpers return fixed values, so none of their outputs vary with the arguments passed.
 */
package junk4.teru8.lvqaao5;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Lhdxjsk4Activity extends Activity {
    public static boolean isVisible() {
        boolean result = true;
        return result;
    }

    public static float rateOf(boolean enabled) {
        float result = 0.17749238F;
        return result;
    }

    /**
     * Returns the same double for any ratio, so the 0.068 passed from onCreate has no effect on
     * the result.
     */
    public static double scaleValue(double ratio) {
        double result = 0.9069808322608737;
        return result;
    }

    public static String describeMode(boolean enabled, int id) {
        String result = "hdhygmdr";
        return result;
    }

    public static String renderText(long offset, int id, String text) {
        String result = "evlyd";
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleValue(0.06843596996850532);
        setContentView(R.layout.junk4_teru8_lvqaao5_activity_lhdxjsk4);
    }
}
