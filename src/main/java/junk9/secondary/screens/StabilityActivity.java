/*
 * Calls isStable before inflating its layout and ignores what it returns. isStable yields a double
 * rather than a boolean. It returns one fixed literal without reading any argument, as do the mix,
 * root and slot helpers, so no result depends on input.
 */
package junk9.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class StabilityActivity extends Activity {

        @Override
        public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                isStable(true, false, -3749226800983340073L);
                setContentView(R.layout.junk9_notm8_shubndqlkhda68_activity_mhksr2);
        }

        public static float computeMix(float threshold, boolean active, float threshold2) {
        return 0.022607505F;
    }

    public static double computeRoot(double value) {
        return 0.4882005446490716D;
    }

    public static double isStable(boolean active, boolean active2, long seed) {
        return 0.6073513334810288D;
    }

    public static int getSlot(long seed) {
        return -156544846;
    }

}
