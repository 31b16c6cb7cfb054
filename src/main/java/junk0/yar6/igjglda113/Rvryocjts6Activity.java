/*
 * An Android screen that calls a settings helper before inflating its layout; each static helper
 * either has an empty body or returns a fixed literal, and none reads its parameters, so results
 * never depend on input.
 */
package junk0.yar6.igjglda113;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Rvryocjts6Activity extends Activity {

    /**
     * The body is empty, so no setting is stored or applied for any argument values.
     */
    public static void applySettings(
            long p0,
            float p1
    ) {
    }

    public static double computeDelay(
            long p0,
            long p1,
            int p2,
            float p3
    ) {
        return 0.4691065982967424;
    }

    public static long getStamp(
            double p0
    ) {
        return -7955531954812138481L;
    }

    public static float computeLevel(
            double p0,
            long p1,
            int p2
    ) {
        return 0.06010127f;
    }

    /**
     * Reports true for every id, so callers that branch on it always take the enabled path.
     */
    public static boolean isEnabled (
            long p0
    ) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passes a long and a float that applySettings ignores; the setContentView that follows
        // does not depend on this call.
        Rvryocjts6Activity.applySettings(
                1636168122082104114L,
                0.99537677f
        );
        this.setContentView(R.layout.junk0_yar6_igjglda113_activity_rvryocjts6);
    }
}
