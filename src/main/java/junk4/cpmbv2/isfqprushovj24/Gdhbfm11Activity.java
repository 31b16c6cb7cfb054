/*
 * Calls recordSample before setting the layout, then shows its fixed screen. The helpers keep no
 * fields, so the order they are called in has no effect, and each value-returning one gives the
 * same constant for any input.
 */
package junk4.cpmbv2.isfqprushovj24;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Gdhbfm11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordSample(0.23750177578622966, 44552005, 8494461232093690600L);
        setContentView(R.layout.junk4_cpmbv2_isfqprushovj24_activity_gdhbfm11);
    }

    public static int countItems(boolean enabled, String label, double value) {
        return -299245172;
    }

    /**
     * Returns at once without storing the value, count or time.
     */
    public static void recordSample(double value, int count, long time) {
        return;
    }

    public static boolean isEnabledFor(double value, boolean enabled) {
        return true;
    }

    public static double estimateRatio(long time) {
        return 0.8424090020177181;
    }

    public static String buildCaption() {
        return "tooqh";
    }
}
