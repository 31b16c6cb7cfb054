/*
 * Shows a fixed layout on creation after calling computeIndexValue and discarding the int it
 * returns.
 */
package junk0.pna2.dfodb133;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Yhkufq0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeIndexValue(0.20402867F, -1022326525);
        setContentView(R.layout.junk0_pna2_dfodb133_activity_yhkufq0);
    }
    public static float readSpeed(long score) { return 0.36346042F; }
    public static int computeIndexValue(float max, int factor) { return 1474915375; }
    /**
     * Returns the same float for all inputs, including a null min, since min is never read.
     */
    public static float computeGain(float beta, long offset, boolean output, String min) { return 0.99058145F; }
    /**
     * Always returns the same long; max, delta and limit are not read.
     */
    public static long computeDeadline(float max, long delta, String limit) { return 5378398091448560556L; }
}
