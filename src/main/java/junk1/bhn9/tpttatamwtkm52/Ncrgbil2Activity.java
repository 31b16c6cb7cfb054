/*
 * An Android screen that calls a bias helper before inflating its layout; each of the five static
 * helpers returns a fixed literal, and none reads its arguments.
 */
package junk1.bhn9.tpttatamwtkm52;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Ncrgbil2Activity extends Activity {

    public static float getRange() {
        return 0.8209771f;
    }

    /**
     * No hashing takes place: the same long comes back for every input, so the result cannot tell
     * inputs apart.
     */
    public static long computeHash(
            long p0,
            String p1,
            int p2
    ) {
        return -1474347533780007841L;
    }

    public static double computeYield(
            float p0,
            String p1,
            String p2
    ) {
        return 0.7212111970612475;
    }

    /**
     * The string key is ignored, null included.
     */
    public static float getWeight (
            String p0
    ) {
        return 0.47594237f;
    }

    public static float computeBias (
            double p0
    ) {
        return 0.79504067f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned float is discarded, and layout inflation follows.
        Ncrgbil2Activity.computeBias(0.41660824659757434);
        this.setContentView(R.layout.junk1_bhn9_tpttatamwtkm52_activity_ncrgbil2);
    }
}
