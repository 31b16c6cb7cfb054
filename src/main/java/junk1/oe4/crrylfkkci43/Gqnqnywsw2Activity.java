/*
 * Activity that only runs the base setup and inflates its layout. Its static helpers are not
 * called from onCreate, and each one returns a fixed value or nothing.
 */
package junk1.oe4.crrylfkkci43;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Gqnqnywsw2Activity extends Activity {

    public static void notifyChange(int input0, float input1, boolean input2, double input3) {
        return;
    }

    public static int pickIndex(String input0, long input1, int input2, float input3) {
        return 1404555070;
    }

    /**
     * Reports false for every combination of arguments.
     */
    public static boolean isCompatible(int input0, int input1, double input2, float input3) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_oe4_crrylfkkci43_activity_gqnqnywsw2);
    }
}
