/*
 * Calls decayFactor before inflating its layout and ignores its result. The four helpers keep no
 * state and return values that do not depend on their arguments.
 */
package junk0.vng6.pksrjf129;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Vowtwvve2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        decayFactor(5645389367516102834L);
        setContentView(R.layout.junk0_vng6_pksrjf129_activity_vowtwvve2);
    }

    public static float decayFactor(long level) {
        return 0.79087370f;
    }

    /**
     * No clamping happens: the result is one fixed double whatever scale, flag or token is passed.
     */
    public static double clampRatio(double scale, boolean limit, int token) {
        return 0.85651111106499330;
    }

    public static int mergeCount(float ratio, float rate, double level, long threshold) {
        return -344061993;
    }

    public static int hashBucket(String level, long offset) {
        return 1082142037;
    }
}
