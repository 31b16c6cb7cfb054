/*
 * Sets a fixed layout when created, after a call to isAllowed whose result is discarded.
 */
package junk0.pna2.dfodb133;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Trjylxi2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAllowed("rufaa", 0.47483307F, 0.3236624F, true);
        setContentView(R.layout.junk0_pna2_dfodb133_activity_trjylxi2);
    }
    /**
     * The body is empty, and the class holds no state to reset.
     */
    public static void resetState() { }
    public static int computeSlot(int beta, long delta) { return 429029107; }
    /**
     * Always returns false, so a caller branching on it would never take the true path.
     */
    public static boolean isAllowed(String max, float output, float min, boolean alpha) { return false; }
    public static double computeWeightValue(float max, String flag, String max_) { return 0.29192370891014696; }
    public static boolean isEnabledFor(double alpha, boolean factor, int offset) { return false; }
}
