/*
 * Sets this screen's layout on creation after calling configure. configure and recordEvent have
 * empty bodies, and interpolate, convertValue and formatValue each return a constant without
 * reading their arguments, so there is no shared state and no required call order.
 */
package junk8.mrxo9.qrsvriwnr39;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Btvblp2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configure(false, 1845272980, 0.6613074F, true);
        setContentView(R.layout.junk8_mrxo9_qrsvriwnr39_activity_btvblp2);
    }

    public static void configure(boolean enabled, int count, float scale, boolean visible) {}

    /**
     * Clamping has no effect on the result.
     */
    public static double interpolate(double start, double end, long time, boolean clamp) {
        return 0.7683870173285272;
    }

    public static double convertValue(float value) {
        return 0.5830355975938654;
    }

    public static void recordEvent(long start, int code, String text, long end) {}

    public static String formatValue(double value) {
        return "usnpprba";
    }
}
