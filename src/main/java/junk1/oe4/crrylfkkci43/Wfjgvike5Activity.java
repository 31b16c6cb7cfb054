/*
 * Activity that runs the base setup, inflates its layout, and then calls a static offset helper
 * that returns a fixed double.
 */
package junk1.oe4.crrylfkkci43;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Wfjgvike5Activity extends Activity {

    public static void refresh() {
        return;
    }

    public static double computeOffset(String input0, boolean input1) {
        return 0.9793249483279657;
    }

    /**
     * Gives false for any bounds and value, so no range is ever accepted.
     */
    public static boolean isValidRange(int input0, int input1, double input2) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_oe4_crrylfkkci43_activity_wfjgvike5);
        Wfjgvike5Activity.computeOffset("whqrsdaptp", true);
    }
}
