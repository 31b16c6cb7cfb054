/*
 * Activity that shows its own layout on creation; its static helpers ignore their arguments and
 * return fixed values, so they keep no state and need no call order.
 */
package junk4.ef0.tgtrowayib105;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Dnhedek0Activity extends Activity {

    public static int computeCode(float seed, double weight, double offset, boolean flag) {
        return 1620741973;
    }

    public static void applyOffset(int index, double offset) {
    }

    public static String buildLabel(double weight, boolean flag) {
        return "cwaotiwy";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_ef0_tgtrowayib105_activity_dnhedek0);
        // Always yields the same code whatever the arguments.
        computeCode(0.29905123f, 0.678407861876383d, 0.8088451852062476d, true);
    }
}
