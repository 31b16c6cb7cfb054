/*
 * Calls isEnabledFlag, which always returns false, and drops the result before inflating the
 * layout. pickIndex and checkAccess are not reached from onCreate and likewise return fixed
 * values; checkAccess returns true for any token.
 */
package junk5.dvp6.eflfirynyriij73;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Sogcifxy5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabledFlag(-107295833);
        setContentView(R.layout.junk5_dvp6_eflfirynyriij73_activity_sogcifxy5);
    }

    public static boolean isEnabledFlag(int mode) {
        return false;
    }

    public static int pickIndex(int max, double factor, long seed) {
        return -629297923;
    }

    public static boolean checkAccess(double threshold, String token, int length, int rounds) {
        return true;
    }
}
