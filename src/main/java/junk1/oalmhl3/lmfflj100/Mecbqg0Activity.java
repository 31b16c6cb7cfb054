/*
 * Activity that runs the base setup, calls a static measuring helper, and then inflates its
 * layout. Each helper returns a constant and none keeps state, so the order in which they are
 * called does not matter.
 */
package junk1.oalmhl3.lmfflj100;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Mecbqg0Activity extends Activity {

    public static float measureLevel(String label, double input1, int input2) {
        return 0.6100052F;
    }

    public static double getRate(double input0) {
        return 0.24590127391196182;
    }

    public static long getStamp() {
        return -7112162912295994225L;
    }

    public static float getMargin() {
        return 0.73228735F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Mecbqg0Activity.measureLevel("dmc", 0.7021399107303025, -755478797);
        setContentView(R.layout.junk1_oalmhl3_lmfflj100_activity_mecbqg0);
    }
}
