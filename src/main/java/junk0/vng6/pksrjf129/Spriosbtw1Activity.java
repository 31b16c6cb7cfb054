/*
 * Calls adjustRatio before inflating its layout and drops the value. Each of the five helpers
 * returns a constant and keeps no state.
 */
package junk0.vng6.pksrjf129;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Spriosbtw1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustRatio(1109298797, 0.15933919f);
        setContentView(R.layout.junk0_vng6_pksrjf129_activity_spriosbtw1);
    }

    public static float readWeight(String weight) {
        return 0.9968561f;
    }

    public static double baseScale() {
        return 0.12321388839331937;
    }

    /**
     * Seed and threshold are not used in the result, which is the same double for every call.
     */
    public static double adjustRatio(int seed, float threshold) {
        return 0.96703114512991370;
    }

    public static String defaultLabel() {
        return "khfygnom";
    }

    public static long shiftOffset(long scale, float factor) {
        return -4154424602771427961L;
    }
}
