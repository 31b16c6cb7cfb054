/*
 * Android activity that calls a static helper with fixed arguments and then inflates its layout.
 * Both helpers return constants whatever their parameters are.
 */
package junk5.hcsbg1.nvommig70;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Bhvcsycl0Activity extends Activity {
    /**
     * Gives false for every combination of arguments.
     */
    public static boolean isWithinThreshold(int seed, double scale, double scale2) { return false; }

    public static long mixSeed(long seed, long scale, boolean enabled, double scale2) { return -5331809551690369492L; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isWithinThreshold(1940960830, 0.37745398673094244, 0.14156865514335115);
        setContentView(R.layout.junk5_hcsbg1_nvommig70_activity_bhvcsycl0);
    }
}
