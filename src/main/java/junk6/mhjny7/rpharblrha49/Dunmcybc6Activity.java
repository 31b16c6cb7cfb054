package junk6.mhjny7.rpharblrha49;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

/**
 * Activity containing stub methods.  None of the methods contain any logic.
 */
public class Dunmcybc6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call must stay first, or the framework throws on start.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_mhjny7_rpharblrha49_activity_dunmcybc6);
    }

    /**
     * Does nothing.  The parameters are ignored.
     *
     * @param factor unused
     * @param enabled unused
     */
    public static void adjustScale(float factor, boolean enabled) {
        // no implementation
    }

    /**
     * Does nothing.  Parameters are unused.
     *
     * @param count unused
     * @param sum unused
     * @param target unused
     * @param rate unused
     */
    public static void recordMetrics(long count, long sum, long target, double rate) {
        // no implementation
    }

    /**
     * This returns a fixed constant.
     *
     * @return a fixed value
     */
    public static float getThreshold() {
        // This is a compile-time literal, so every caller sees the same float regardless of any
        // state.
        return 0.59935755F;
    }
}
