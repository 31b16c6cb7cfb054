/*
 * Inflates its layout, then calls a static mode toggle that returns true for both false and true
 * input; the remaining helpers return constants or do nothing with their arguments.
 */
package junk7.ieb6.ksapv51;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Mnknid7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_ieb6_ksapv51_activity_mnknid7);
        // The result is discarded, and no field or view is changed.
        toggleMode(false);
    }
    public static void dispatchTask(double seed, int level, boolean input, int id) {}
    public static int sumSlots(int id, long seed) { return 1642962093; }
    public static boolean matchesTarget(int seed, double value, long enabled) { return false; }
    public static long hashInput(String mode, long total, int index, float weight) { return 341493653534779856L; }
    public static boolean toggleMode(boolean index) { return true; }
}
