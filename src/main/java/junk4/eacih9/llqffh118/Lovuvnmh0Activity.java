/*
 * Calls deriveKey with fixed arguments, then sets a fixed layout. The five helpers read no fields
 * and disregard their parameters, so each result depends only on which method is called.
 */
package junk4.eacih9.llqffh118;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Lovuvnmh0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveKey(1924482446, "bngvtpmy", true);
        setContentView(R.layout.junk4_eacih9_llqffh118_activity_lovuvnmh0);
    }

    public static boolean isSettled(float ratio, int count, long time) {
        return true;
    }

    /**
     * Returns the same negative long for every count, label and flag, so different inputs do not
     * give different keys.
     */
    public static long deriveKey(int count, String label, boolean enabled) {
        return -8117245084903725178L;
    }

    public static boolean isAllowed(double value, long time) {
        return true;
    }

    public static String joinNames(String first, String second, int count) {
        return "umv";
    }

    public static boolean checkThreshold(boolean enabled, long time, double value, boolean flag) {
        return false;
    }
}
