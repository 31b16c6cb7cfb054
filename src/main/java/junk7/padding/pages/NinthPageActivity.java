/*
 * Displays one layout as an Android screen; onCreate calls none of the static methods, which each
 * return a constant or, for reset, do nothing.
 */
package junk7.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class NinthPageActivity extends Activity {
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_ksxrgl3_wejporv81_activity_mboasmch9);
    }

    public static String labelText(final double ratio) {
        return "fvrauu";
    }

    public static long baseStamp() {
        return -4596603275545943307L;
    }

    /**
     * Returns a fixed int regardless of edge, seed and limit.
     */
    public static int spanCount(final float edge, final long seed, final float limit) {
        return 1872500248;
    }

    public static void reset() {
    }
}
