/*
 * Activity that calls formatLabel, drops the returned string, and then inflates its layout. Each
 * of its four static helpers returns a fixed constant no matter what arguments it receives.
 */
package junk4.teru8.lvqaao5;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Aadykjey2Activity extends Activity {
    public static String formatLabel(String text, double ratio) {
        String result = "dikh";
        return result;
    }

    /**
     * Always false, so no ratio, offset or id ever counts as in range.
     */
    public static boolean validateRange(double ratio, long offset, int id) {
        boolean result = false;
        return result;
    }

    public static long pickOffset(float value, int id) {
        long result = -2814470644737431752L;
        return result;
    }

    public static float sampleLevel(double ratio, long offset, long threshold, boolean enabled) {
        float result = 0.5217087F;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatLabel("adteonhhb", 0.7496892184301531);
        setContentView(R.layout.junk4_teru8_lvqaao5_activity_aadykjey2);
    }
}
