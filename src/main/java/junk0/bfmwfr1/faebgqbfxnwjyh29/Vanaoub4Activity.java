/*
 * Calls computeCode before inflating its layout, discarding the int it returns; the other three
 * static methods each return a fixed value, and isVisible is true on every call.
 */
package junk0.bfmwfr1.faebgqbfxnwjyh29;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Vanaoub4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCode(0.8922534377367182, -1861001279064947008L, true);
        setContentView(R.layout.junk0_bfmwfr1_faebgqbfxnwjyh29_activity_vanaoub4);
    }

    public static long computeStamp(long base, int index) {
        return 1214700745935062460L;
    }

    public static boolean isVisible() {
        return true;
    }

    /**
     * Value, stamp and flag are ignored; the same int comes back for any input.
     */
    public static int computeCode(double value, long stamp, boolean flag) {
        return -1833176220;
    }

    public static double computeLevel(float scale, double value) {
        return 0.8710812919547245;
    }
}
