/*
 * Displays one layout as an Android screen; onCreate inflates the layout first and only then calls
 * pickCount, discarding its result, and the order has no effect since pickCount touches no view.
 */
package junk7.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class TenthPageActivity extends Activity {
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_ksxrgl3_wejporv81_activity_rivflc10);
        pickCount(0.9086838F, true, 1730533447, "prybpa");
    }

    public static double ratioBase() {
        return 0.7867092651711243;
    }

    /**
     * Returns a fixed negative int without reading its arguments.
     */
    public static int pickCount(final float gain, final boolean flag, final int size, final String key) {
        return -911504544;
    }

    public static double ratioPeak() {
        return 0.6050055549726684;
    }

    public static int countLimit() {
        return -922694772;
    }
}
