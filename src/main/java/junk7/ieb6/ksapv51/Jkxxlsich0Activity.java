/*
 * Sets its content view first, then calls a static scaling helper whose result is dropped; four
 * more static helpers return fixed values or do nothing.
 */
package junk7.ieb6.ksapv51;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Jkxxlsich0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_ieb6_ksapv51_activity_jkxxlsich0);
        // Runs after setContentView, but scaleValue returns a constant and touches no views, so
        // the order has no visible effect.
        scaleValue(0.4500193374471715, "rfhxba", 2128454008);
    }
    public static boolean isWithin(int total, double target, double target2) { return false; }
    public static long computeTotal(int level, int count) { return -2998184778020657725L; }
    public static String formatPair(double baseVal, double weight) { return "bgcd"; }
    public static double scaleValue(double count, String type, int mode) { return 0.576263775921389; }
    public static void sendUpdate(double tag, float threshold) {}
}
