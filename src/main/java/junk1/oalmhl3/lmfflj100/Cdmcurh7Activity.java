/*
 * Activity that runs the base setup when created, calls a static timeout helper, and then inflates
 * its layout. Every static helper here returns a fixed literal whatever its arguments.
 */
package junk1.oalmhl3.lmfflj100;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Cdmcurh7Activity extends Activity {

    public static int getOffset(int input0) {
        return 1518007048;
    }

    public static boolean isReady() {
        return true;
    }

    public static int getCount(int input0) {
        return 565157354;
    }

    public static double getFactor(float input0) {
        return 0.7661116837645601;
    }

    public static long getTimeout(boolean input0, long input1) {
        return -1356183136596950537L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base onCreate must run first, because Android throws if a subclass skips it.
        super.onCreate(savedInstanceState);
        Cdmcurh7Activity.getTimeout(true, 1461657030465636248L);
        setContentView(R.layout.junk1_oalmhl3_lmfflj100_activity_cdmcurh7);
    }
}
