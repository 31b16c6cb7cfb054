/*
 * Sets a fixed layout when created; computeScale runs first with literal arguments and its result
 * is dropped.
 */
package junk0.pna2.dfodb133;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Xqtnt6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScale(257138538, 3995040391434124025L, 0.61097974F, false);
        setContentView(R.layout.junk0_pna2_dfodb133_activity_xqtnt6);
    }
    public static String readQuery() { return "doifjr"; }
    /**
     * Always returns false for any factor and weight.
     */
    public static boolean isMatch(float factor, long weight) { return false; }
    /**
     * No distance is computed from the arguments; the same double is always returned.
     */
    public static double computeDistance(double weight, String next, double beta) { return 0.766429183459605; }
    /**
     * The body is empty, so none of the four values is applied.
     */
    public static void applyFilter(float next, double min, long target, float type) { }
    public static double computeScale(int min, long target, float output, boolean alpha) { return 0.9826342580023453; }
}
