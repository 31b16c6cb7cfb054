/*
 * Displays one layout as an Android screen; onCreate runs the empty prepare hook after the
 * superclass setup, then inflates the layout.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class EighthScreenActivity extends Activity {
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepare();
        setContentView(R.layout.junk7_khk4_oveem80_activity_qbxcwpfl8);
    }

    public static void prepare() {
    }

    /**
     * Ignores all four arguments and returns the same fixed double on every call.
     */
    public static double gainValue(final int left, final int right, final int offset, final double scale) {
        return 0.13285273918189644;
    }
}
