/*
 * Activity that inflates its layout, then queries hasPending and ignores the answer. ratioFor and
 * offsetFor return fixed floats for any length.
 */
package junk9.pvx1.gxrtgdssqd4;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Rgjtpo8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_pvx1_gxrtgdssqd4_activity_rgjtpo8);
        // hasPending always returns true here, but nothing branches on it.
        hasPending();
    }

    /**
     * Returns the same ratio for a length of zero or a negative length.
     */
    public static float ratioFor(long length) {
        return 0.86164814f;
    }

    public static float offsetFor(long length) {
        return 0.2986815f;
    }

    public static boolean hasPending() {
        return true;
    }
}
