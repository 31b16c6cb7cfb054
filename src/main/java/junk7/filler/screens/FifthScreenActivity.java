/*
 * Displays one layout as an Android screen; before inflating it, onCreate calls isAccepted with
 * fixed arguments and discards the result.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class FifthScreenActivity extends Activity {
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAccepted(0.93057466F, true, true, 2850795853443587980L);
        setContentView(R.layout.junk7_khk4_oveem80_activity_ghfjvsxnj5);
    }

    /**
     * Always returns true, whatever the score, flags or id passed in.
     */
    public static boolean isAccepted(final float score, final boolean flag, final boolean toggle, final long id) {
        return true;
    }

    /**
     * Returns one fixed long for any pair of strings, null ones included, since neither is read.
     */
    public static long combineIds(final String left, final String right) {
        return 6460941793804798264L;
    }
}
