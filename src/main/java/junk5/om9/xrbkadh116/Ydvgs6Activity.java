/*
 * Android activity with five static helpers returning fixed doubles, a boolean, a long and a
 * string. onCreate reads the status text before inflating its layout.
 */
package junk5.om9.xrbkadh116;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Ydvgs6Activity extends Activity {
    public static double getDefaultRate() { return 0.1511890513161298; }

    /**
     * Reports false for every pair, even when both values are equal.
     */
    public static boolean isInRange(double scale, double scale2) { return false; }

    public static double calculateScore(float offset, int seed, float offset2, double scale) { return 0.230081612579499; }

    public static long flagToId(boolean enabled) { return -3846552987189590852L; }

    public static String getStatusText() { return "brlebd"; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getStatusText();
        setContentView(R.layout.junk5_om9_xrbkadh116_activity_ydvgs6);
    }
}
