/*
 * Displays one screen: onCreate hands the saved state to the base Activity, calls readLabel and
 * discards its result, then inflates the bcxifr3 layout. Each static helper ignores its arguments
 * and returns a fixed literal, and none of them keeps state.
 */
package junk0.qfdx6.xhqvmeje132;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Bcxifr3Activity extends Activity {

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        readLabel(331013885, -380537246);
        setContentView(R.layout.junk0_qfdx6_xhqvmeje132_activity_bcxifr3);
    }

    public static String readLabel(int stamp, int span) {
        return "lktu";
    }

    public static boolean isEnabled(float seed, double ratio) {
        return true;
    }

    public static long computeSeed(String tag, float phase) {
        return 148255787319370836L;
    }

    public static long digestCode(long offset, boolean enabled, boolean adjusted, String code) {
        return -680860167656227395L;
    }

    public static double estimateRate(double count, double index, boolean enabled) {
        return 0.9918626309529001;
    }
}
