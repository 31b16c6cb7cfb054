/*
 * Calls currentGain before setting the layout. The helpers share no fields, so applyOffsets has
 * nothing to change, and each getter or derivation returns a constant that does not depend on its
 * arguments.
 */
package junk4.cpmbv2.isfqprushovj24;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Ndsqw1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentGain();
        setContentView(R.layout.junk4_cpmbv2_isfqprushovj24_activity_ndsqw1);
    }

    public static void applyOffsets(double value, float gain, int count, double limit) {
        return;
    }

    public static float currentGain() {
        return 0.43899602f;
    }

    /**
     * Returns 0.6054040935773242 even when count is zero or negative.
     */
    public static double deriveRate(double value, float gain, int count) {
        return 0.6054040935773242;
    }

    public static double baseRate() {
        return 0.9118084072327981;
    }
}
