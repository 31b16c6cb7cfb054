/*
 * Activity that calls resolveCode with literal arguments, then inflates its layout. Both static
 * helpers ignore their inputs: one returns a fixed int and the other does nothing.
 */
package junk9.puel7.qxnai8;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Gydwww5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The return value is dropped, and none of the four arguments affects it.
        resolveCode(0.9475918f , -4648234405529401046L , 0.9951338362417183d , -8819289984271171425L);
        setContentView(R.layout.junk9_puel7_qxnai8_activity_gydwww5);
    }

    public static int resolveCode(float ratio, long length, double density, long cacheMs) {
        return 540601942;
    }

    /**
     * Does nothing for every combination of arguments, including a null text.
     */
    public static void updateBounds(boolean space, String text, float density, double density2) {
    }
}
