/*
 * Calls sampleLevel once, then inflates this screen's layout; the remaining static helpers are not
 * reached from onCreate. Each helper returns a fixed constant regardless of its arguments.
 */
package junk5.dvp6.eflfirynyriij73;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Mwssgff0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded, so this call leaves the screen unchanged.
        sampleLevel(-1675813631);
        setContentView(R.layout.junk5_dvp6_eflfirynyriij73_activity_mwssgff0);
    }

    public static double estimateShare(boolean include, long shareWeight, String label, boolean invert) {
        return 0.09155778613193155;
    }

    public static int countSteps(long total, float scale) {
        return 784414395;
    }

    public static double sampleLevel(int level) {
        return 0.8799877013700546;
    }

    /**
     * Returns the same value for any flags, base or loop count.
     */
    public static long generateToken(boolean use_b, boolean use_a, double base, int loops) {
        return -4505499423301277316L;
    }

    public static long hashSeed(float factor) {
        return -4946481901646470418L;
    }
}
