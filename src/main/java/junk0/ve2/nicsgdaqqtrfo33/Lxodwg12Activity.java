/*
 * Inflates its layout, then calls recordSample, which does nothing. isReady keeps no state and
 * returns a constant.
 */
package junk0.ve2.nicsgdaqqtrfo33;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Lxodwg12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_ve2_nicsgdaqqtrfo33_activity_lxodwg12);
        recordSample(false, 10829428, "kogxtmwms", 7802140427089137465L);
    }

    public static void recordSample(boolean enabled, int weight, String label, long cap) {
    }

    /**
     * Returns false for all inputs, so no caller can get true from it.
     */
    public static boolean isReady(long level, long token, int scale, int offset) {
        return false;
    }
}
