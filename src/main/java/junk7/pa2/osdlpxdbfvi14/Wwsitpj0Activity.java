/*
 * Shows its layout first and only then calls renderSummary, whereas the other screens make their
 * call before setContentView. logEvent and reset are empty, and the remaining helpers each return
 * a fixed literal whatever is passed.
 */
package junk7.pa2.osdlpxdbfvi14;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Wwsitpj0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_pa2_osdlpxdbfvi14_activity_wwsitpj0);
        renderSummary(-1915115168719664051L, "viyp", 0.6174368F, 0.025360687707068674);
    }
    /**
     * Does nothing with flag, tag, value or order; null strings are accepted.
     */
    public static void logEvent(boolean flag, String tag, int value, String order) {

    }
    public static long getTimestamp() {
        return -8039847136564922138L;
    }
    public static void reset() {

    }
    public static float scoreText(String order, double offset) {
        return 0.42753178F;
    }
    public static String renderSummary(long extra, String order, float threshold, double offset) {
        return "rkydwbfv"  ;
    }
}
