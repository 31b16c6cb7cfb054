/*
 * Activity that runs the base setup when created, calls a static helper that returns without doing
 * anything, and inflates its layout. The other static helpers return fixed values and touch no
 * shared state.
 */
package junk1.oalmhl3.lmfflj100;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Gsavbjfk3Activity extends Activity {

    public static void applyFlag(boolean input0, long input1) {
        return;
    }

    public static boolean isValid(double input0) {
        return true;
    }

    public static boolean isPositive(double input0) {
        return true;
    }

    public static void updateState(boolean input0) {
        return;
    }

    public static String buildLabel(double input0, long input1, float input2) {
        return "chbwenqmc";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Changes nothing that follows, and the layout loads the same either way.
        Gsavbjfk3Activity.applyFlag(true, -8656002945034641569L);
        setContentView(R.layout.junk1_oalmhl3_lmfflj100_activity_gsavbjfk3);
    }
}
