/*
 * An Android screen that calls a size getter and then sets its layout; each static helper is
 * either empty or returns a constant, ignoring every parameter.
 */
package junk1.bhn9.tpttatamwtkm52;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Tftewxk5Activity extends Activity {

    /**
     * Always returns the same negative long, so any code that treats it as a size gets a value
     * below zero.
     */
    public static long getMaxSize() {
        return -8543911536932677637L;
    }

    /**
     * The body is empty, and the class holds no cache.
     */
    public static void clearCache() {
    }

    public static boolean isSupported (
            boolean p0,
            float p1
    ) {
        return true;
    }

    /**
     * None of the four arguments changes the result, null strings included.
     */
    public static float computeScale (
            int p0,
            long p1,
            String p2,
            String p3
    ) {
        return 0.026767492f;
    }

    public static long getLimitValue (
            int p0
    ) {
        return -8863461958097684588L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Tftewxk5Activity.getMaxSize();
        this.setContentView(R.layout.junk1_bhn9_tpttatamwtkm52_activity_tftewxk5);
    }
}
