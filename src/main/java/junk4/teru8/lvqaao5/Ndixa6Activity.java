/*
 * Activity whose onCreate does nothing beyond the base call and inflating its layout. It calls
 * none of the five static helpers, each of which returns a fixed constant independent of its
 * arguments.
 */
package junk4.teru8.lvqaao5;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Ndixa6Activity extends Activity {
    public static long computeWindow(long offset, boolean enabled, long threshold, int id) {
        long result = -6617888310227150445L;
        return result;
    }

    public static float sampleWeight(boolean enabled, int id) {
        float result = 0.28060085F;
        return result;
    }

    /**
     * Does not parse the text; the float returned is the same for any string, null included.
     */
    public static float parseRatio(String text) {
        float result = 0.20642221F;
        return result;
    }

    public static String formatAmount(double ratio) {
        String result = "vbbnw";
        return result;
    }

    public static String getPrefix() {
        String result = "aob";
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_teru8_lvqaao5_activity_ndixa6);
    }
}
