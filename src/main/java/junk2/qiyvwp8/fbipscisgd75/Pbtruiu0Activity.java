/*
 * Activity that calls offsetValue with a negative literal, ignores the double, and shows its
 * layout; shift is empty and the other four helpers return constants.
 */
package junk2.qiyvwp8.fbipscisgd75;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Pbtruiu0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        offsetValue(-2059819749);
        setContentView(R.layout.junk2_qiyvwp8_fbipscisgd75_activity_pbtruiu0);
    }

    public static void shift(int width, boolean lambda, int key) {
    }

    public static double baseValue() {
        return 0.49438610415933526;
    }

    /**
     * Returns the same double for any epoch, NaN and infinities included, as the argument is never
     * read.
     */
    public static double clampValue(double epoch) {
        return 0.0684450019291667;
    }

    public static double offsetValue(int amplitude) {
        return 0.2636625897962962;
    }

    public static float mix(String id, int size, double sigma) {
        return 0.57050544F;
    }

}
