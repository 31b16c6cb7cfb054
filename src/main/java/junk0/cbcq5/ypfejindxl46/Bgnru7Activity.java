/*
 * On creation calls fetchName with four literal arguments and discards the string, then inflates
 * the layout; computeDelay and computeFactor return fixed numbers, and no method reads or writes
 * shared state.
 */
package junk0.cbcq5.ypfejindxl46;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Bgnru7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fetchName(8571795416128832420L, -1205698992, 2967926214199422533L, 0.6129057052065052);
        setContentView(R.layout.junk0_cbcq5_ypfejindxl46_activity_bgnru7);
    }

    public static long computeDelay(float scale, double value) {
        return 2992408931580286709L;
    }

    /**
     * None of the four arguments reaches the result.
     */
    public static String fetchName(long stamp, int index, long other, double value) {
        return "nbfqpkrcg";
    }

    public static float computeFactor(float scale) {
        return 0.7625088f;
    }
}
