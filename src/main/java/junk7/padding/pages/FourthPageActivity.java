/*
 * Displays one layout as an Android screen; onCreate calls isMatched with fixed arguments and
 * discards its result before inflating the layout.
 */
package junk7.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class FourthPageActivity extends Activity {
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isMatched(99007528, 6380804884577411613L, false, -5408881484059726225L);
        setContentView(R.layout.junk7_ksxrgl3_wejporv81_activity_pftkwrj4);
    }

    public static int pickIndex(final String label, final long offset, final int limit) {
        return 1418351742;
    }

    /**
     * Empty body: limit, done and scale change nothing.
     */
    public static void applyFlag(final int limit, final boolean done, final float scale) {
    }

    /**
     * Returns false for every combination of arguments.
     */
    public static boolean isMatched(final int score, final long stamp, final boolean flag, final long stamp2) {
        return false;
    }
}
