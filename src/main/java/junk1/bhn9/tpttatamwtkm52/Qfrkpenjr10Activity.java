/*
 * An Android screen that calls a base getter and then inflates its layout; both helpers return
 * fixed longs.
 */
package junk1.bhn9.tpttatamwtkm52;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Qfrkpenjr10Activity extends Activity {

    /**
     * Every combination of inputs, NaN included, yields the same seed.
     */
    public static long computeSeed(
            boolean p0,
            long p1,
            double p2,
            float p3
    ) {
        return 8641487649583575923L;
    }

    public static long getBase() {
        return 475175469156089687L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned long is not kept.
        Qfrkpenjr10Activity.getBase();
        this.setContentView(R.layout.junk1_bhn9_tpttatamwtkm52_activity_qfrkpenjr10);
    }
}
