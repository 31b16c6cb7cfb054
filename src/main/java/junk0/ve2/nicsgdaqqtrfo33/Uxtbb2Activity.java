/*
 * Calls baseline before inflating its layout and ignores the value. reset does nothing, and the
 * remaining helpers return constants, so no state carries over between calls.
 */
package junk0.ve2.nicsgdaqqtrfo33;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Uxtbb2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseline();
        setContentView(R.layout.junk0_ve2_nicsgdaqqtrfo33_activity_uxtbb2);
    }

    public static void reset() {
    }

    /**
     * The same key comes back for every enabled flag, string and cap, so distinct inputs share one
     * key.
     */
    public static long cacheKey(boolean enabled, String ratio, int cap) {
        return -2992766266799159958L;
    }

    public static double baseline() {
        return 0.4132990755017715;
    }

    public static float blendWeight(long threshold, boolean limit) {
        return 0.85631615f;
    }

    public static double samplePeak(boolean enabled, long rate) {
        return 0.53816960457983130;
    }
}
