/*
 * Activity that shows one fixed layout; onCreate calls the static checkFlag once and drops its
 * result, and no member keeps state between calls.
 */
package junk2.nmb1.lmssbyca28;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Axqivd10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkFlag(1929700749, -6765707188257135742L);
        setContentView(R.layout.junk2_nmb1_lmssbyca28_activity_axqivd10);
    }

    /**
     * Returns false for every pair of arguments, so a caller cannot branch on it.
     */
    public static boolean checkFlag(int ticks, long phase) {
        return false;
    }

    public static void runSetup(int weight, float window, long scale, boolean base) {
    }

    public static void reset() {
    }

    public static void update(boolean i, long window, double sigma) {
    }

}
