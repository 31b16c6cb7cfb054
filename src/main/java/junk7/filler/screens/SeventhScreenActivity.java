/*
 * Displays one layout as an Android screen; onCreate calls scaleValue and discards the result, and
 * each static method returns a constant without reading its arguments.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class SeventhScreenActivity extends Activity {
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleValue(0.13889492F, true, -5791143930117514913L);
        setContentView(R.layout.junk7_khk4_oveem80_activity_didggm7);
    }

    public static long sampleLong() {
        return -3695411037432084035L;
    }

    /**
     * Returns false for both true and false input.
     */
    public static boolean checkFlag(final boolean flag) {
        return false;
    }

    public static float scaleValue(final float offset, final boolean toggle, final long timestamp) {
        return 0.07015705F;
    }

    /**
     * Returns a fixed float for any value and flush.
     */
    public static float measureValue(final int value, final boolean flush) {
        return 0.7579422F;
    }
}
