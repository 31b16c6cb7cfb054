/*
 * Creates a screen from its layout, first calling a static offset helper whose float result is
 * discarded.
 */
package junk7.ieb6.ksapv51;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Cwqegoohk4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The helper returns the same constant for any index and offset, and the result is
        // dropped, so this call leaves the activity's state unchanged.
        applyOffset(-581961185, 0.2621873092158098);
        setContentView(R.layout.junk7_ieb6_ksapv51_activity_cwqegoohk4);
    }
    public static long pickSeed(boolean flag, boolean enabled) { return -2444797634598014335L; }
    public static String label() { return "rmfbrj"; }
    public static boolean checkRange(double value) { return true; }
    public static float applyOffset(int index, double offset) { return 0.24854934f; }
    public static double computeWeight(int seed, long count, double scale, String label) { return 0.0501822885925316; }
}
