/*
 * Android activity with five static helpers that return fixed values regardless of their
 * arguments. onCreate calls nextIndex with literal floats and a flag before inflating its layout.
 */
package junk5.qau6.fmvcsonp96;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Hamsq4Activity extends Activity {
    public static boolean isValidInput(int seed, String text, double scale) { return true; }

    public static double weightedAverage(float offset, boolean enabled, long scale) { return 0.9862675328754996; }

    public static String formatDistance(float offset, long scale) { return "vvc"; }

    /**
     * The constant is negative, so a loop such as i from 0 while i < getMaxRetries() would run
     * zero times.
     */
    public static int getMaxRetries() { return -632305690; }

    public static int nextIndex(float offset, boolean enabled, float offset2) { return -1195349134; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nextIndex(0.15834713F, true, 0.10319388F);
        setContentView(R.layout.junk5_qau6_fmvcsonp96_activity_hamsq4);
    }
}
