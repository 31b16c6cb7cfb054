/*
 * Inflates the layout first and then calls computeGain, ignoring the float it returns;
 * applyPadding does nothing, and the other two methods return fixed longs regardless of input.
 */
package junk0.cbcq5.ypfejindxl46;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Ofyvtgkm8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_cbcq5_ypfejindxl46_activity_ofyvtgkm8);
        computeGain();
    }

    public static void applyPadding(float scale) {
    }

    public static long computeBias(float scale, boolean flag, String label) {
        return 1625072342118814845L;
    }

    public static float computeGain() {
        return 0.14761955f;
    }

    /**
     * Takes no input and returns one constant long.
     */
    public static long computeOffsetMs() {
        return 3583961479255771155L;
    }
}
