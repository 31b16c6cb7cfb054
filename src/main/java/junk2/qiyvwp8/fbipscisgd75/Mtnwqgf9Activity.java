/*
 * Activity that calls the empty start method and then shows its layout; of the other helpers, emit
 * also does nothing, while quality, ratio and gain return constants.
 */
package junk2.qiyvwp8.fbipscisgd75;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Mtnwqgf9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        start();
        setContentView(R.layout.junk2_qiyvwp8_fbipscisgd75_activity_mtnwqgf9);
    }

    public static float quality(float sigma, String alpha) {
        return 0.526708F;
    }

    public static void start() {
    }

    public static double ratio(int lambda, double key, float delta, String beta) {
        return 0.28664404189548676;
    }

    public static void emit(double lambda, float mu) {
    }

    /**
     * Any omega, null included, gives the same float, as it is never read.
     */
    public static float gain(String omega) {
        return 0.26462948F;
    }
}
