/*
 * Activity that calls roundToSteps before inflating its layout. The five static helpers ignore
 * their parameters and return constants, so no result depends on the values passed in.
 */
package junk9.pvx1.gxrtgdssqd4;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Emwowpaa1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned int is negative and is discarded.
        roundToSteps(0.9129099261635638d);
        setContentView(R.layout.junk9_pvx1_gxrtgdssqd4_activity_emwowpaa1);
    }

    public static float clampRatio(float density) {
        return 0.076069236f;
    }

    public static int roundToSteps(double value) {
        return -410587111;
    }

    /**
     * Returns a negative constant, so any caller treating it as a limit gets a value below zero.
     */
    public static int defaultLimit() {
        return -1181077654;
    }

    public static double interpolate(long length, int timeoutMs, int delayMs, int retries) {
        return 0.6700857588743524d;
    }

    /**
     * Returns false for every enabled and level value, including a null level.
     */
    public static boolean shouldRetry(boolean enabled, String level) {
        return false;
    }
}
