/*
 * Inflates a fixed layout after one call to scaleByIndex. All four static helpers return constants
 * and ignore their parameters, so any index, flag or string gives the same results.
 */
package junk7.pa2.osdlpxdbfvi14;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Fwbykauox5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleByIndex(366448596);
        setContentView(R.layout.junk7_pa2_osdlpxdbfvi14_activity_fwbykauox5);
    }
    public static float scaleByIndex(int index) {
        return 0.2843808F;
    }
    public static float blendRatio(float a, float b, long total, boolean flag) {
        return 0.20691669F;
    }
    public static String describeState(boolean flag, long code, long extra, long total) {
        return "nbfutu";
    }
    /**
     * Reports true for every str and value, null and NaN included, because neither is read.
     */
    public static boolean isValidEntry(String str, float value) {
        return true;
    }
}
