/*
 * Displays one layout as an Android screen; onCreate calls offsetStamp with fixed arguments and
 * ignores the long it returns, then inflates the layout.
 */
package junk7.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class FirstPageActivity extends Activity {
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        offsetStamp(0.31224823878453856, 0.60010725F);
        setContentView(R.layout.junk7_ksxrgl3_wejporv81_activity_oakmsq1);
    }

    public static long offsetStamp(final double baseline, final float score) {
        return -7035973688705300616L;
    }

    /**
     * Returns a fixed negative int without reading any argument.
     */
    public static int lookupIndex(final double scale, final double base, final float limit, final String text) {
        return -741421331;
    }
}
