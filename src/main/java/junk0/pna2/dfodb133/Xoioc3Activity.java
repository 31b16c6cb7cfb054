/*
 * Shows a fixed layout on creation after calling readOpacity and dropping its float.
 */
package junk0.pna2.dfodb133;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Xoioc3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readOpacity();
        setContentView(R.layout.junk0_pna2_dfodb133_activity_xoioc3);
    }
    public static float readOpacity() { return 0.45207483F; }
    /**
     * Always returns false; the four ints are not compared.
     */
    public static boolean isInside(int threshold, int delta, int output, int min) { return false; }
    public static int readOffset() { return -114767362; }
    /**
     * Ignores its arguments and returns the same int, as readOffset and computeLimitValue also do.
     */
    public static int computeStep(float output, int max, long score) { return 308237940; }
    public static int computeLimitValue(double offset) { return -54378102; }
}
