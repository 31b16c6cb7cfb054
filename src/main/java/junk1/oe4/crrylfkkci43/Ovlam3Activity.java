/*
 * Activity that runs the base setup, calls a static weighting helper, and inflates its layout.
 */
package junk1.oe4.crrylfkkci43;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Ovlam3Activity extends Activity {

    /**
     * Returns one fixed double, and reads none of the four parameters, the string included.
     */
    public static double computeWeight(double input0, long input1, long input2, String input3) {
        return 0.6445697784028298;
    }

    public static float getScale() {
        return 0.93666995F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Ovlam3Activity.computeWeight(0.09837252664521834, 4146124149409328950L, 8892020363287506907L, "iup");
        setContentView(R.layout.junk1_oe4_crrylfkkci43_activity_ovlam3);
    }
}
