/*
 * Calls defaultColor and ignores what it returns, then inflates this screen's layout. None of the
 * other helpers are reached from onCreate; each returns a fixed value or, for notifyChange, does
 * nothing.
 */
package junk5.dvp6.eflfirynyriij73;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Xutwkrlom4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultColor();
        setContentView(R.layout.junk5_dvp6_eflfirynyriij73_activity_xutwkrlom4);
    }

    public static void notifyChange(int index, double factor) {
    }

    public static long readTicks() {
        return 1618317884269317090L;
    }

    /**
     * Ignores the factor, bias, scale and seed.
     */
    public static long computeDeadline(double factor, long bias, double scale, String seed) {
        return 7246788054052772671L;
    }

    public static int defaultColor() {
        return 121479834;
    }

    public static double averageSpan(int low, int high) {
        return 0.27642528455837;
    }
}
