/*
 * Activity that calls nameFor(true) and drops the string, then shows its layout; the static
 * helpers return constants or do nothing, and share no fields.
 */
package junk2.nmb1.lmssbyca28;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Qiwqn3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nameFor(true);
        setContentView(R.layout.junk2_nmb1_lmssbyca28_activity_qiwqn3);
    }

    public static String nameFor(boolean alpha) {
        return "vjkt";
    }

    public static double rateFor(float gamma, long sigma, boolean sigma0) {
        return 0.44658783259002877;
    }

    /**
     * Always false, since nothing is checked.
     */
    public static boolean isReady() {
        return false;
    }

    public static void apply(boolean chi, double lambda, int amplitude, long theta) {
    }

}
