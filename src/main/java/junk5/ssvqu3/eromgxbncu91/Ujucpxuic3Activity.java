/*
 * Shows one layout-backed screen after a call to resolveCode whose result goes unused. Each static
 * helper ignores its parameters and returns a fixed value, so comparisons and range checks give
 * the same answer for any input.
 */
package junk5.ssvqu3.eromgxbncu91;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Ujucpxuic3Activity extends Activity {
    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resolveCode(1852318524, true, "kfr", 0.976523F);
        setContentView(R.layout.junk5_ssvqu3_eromgxbncu91_activity_ujucpxuic3);
    }

    public static double ratioBetween(long start, long end) {
        return 0.9984144754466951;
    }

    public static boolean isWithin(double value, float limit) {
        // Reports true for every value and limit, NaN included.
        return true;
    }

    public static float scaleFor(String key) {
        return 0.6575218F;
    }

    public static int compareLabels(boolean ignoreCase, String first, String second) {
        // Neither string is inspected, so null, equal or differing labels all produce the same
        // result.
        return -142623479;
    }

    public static int resolveCode(int index, boolean enabled, String key, float scale) {
        return 263727496;
    }

}
