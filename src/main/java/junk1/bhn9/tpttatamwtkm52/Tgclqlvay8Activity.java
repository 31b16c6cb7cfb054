/*
 * An Android screen that calls a deadline getter before inflating its layout; each static helper
 * has an empty body or returns a literal.
 */
package junk1.bhn9.tpttatamwtkm52;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Tgclqlvay8Activity extends Activity {

    /**
     * Does nothing, since there is no buffered state here.
     */
    public static void flush() {
    }

    /**
     * The priority argument is discarded.
     */
    public static void setPriority(
            int p0
    ) {
    }

    /**
     * Returns the same int for any inputs.
     */
    public static int computeStatus(
            String p0,
            double p1,
            double p2
    ) {
        return 2107386867;
    }

    public static boolean isEnabled (
            boolean p0
    ) {
        return true;
    }

    public static long getDeadline () {
        return -2504491327434714962L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned value is dropped.
        Tgclqlvay8Activity.getDeadline();
        this.setContentView(R.layout.junk1_bhn9_tpttatamwtkm52_activity_tgclqlvay8);
    }
}
