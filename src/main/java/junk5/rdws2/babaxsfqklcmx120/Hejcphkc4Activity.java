/*
 * Sets up an activity that inflates a fixed layout. Its static helpers return literals regardless
 * of input and hold no fields, so their results never depend on call order.
 */
package junk5.rdws2.babaxsfqklcmx120;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Hejcphkc4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatTitle(1758496636, 0.58773786F, "tmys", true);
        setContentView(R.layout.junk5_rdws2_babaxsfqklcmx120_activity_hejcphkc4);
    }

    public static String formatTitle(int count, float factor, String text, boolean flag) {
        return "lqrpcnd";
    }

    public static long computeDelay(String text, double first, double second, double third) {
        return -3394034123740313746L;
    }

    public static int countItems(boolean flag, long value) {
        return -736546896;
    }

    /**
     * The body is empty, so calling it changes nothing and the argument has no effect.
     */
    public static void resetState(long value) {}
}
