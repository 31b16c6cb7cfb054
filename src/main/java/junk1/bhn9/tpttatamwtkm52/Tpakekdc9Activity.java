/*
 * An Android screen that calls a key-building helper and then sets its layout; each helper is
 * either empty or returns a fixed value.
 */
package junk1.bhn9.tpttatamwtkm52;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Tpakekdc9Activity extends Activity {

    public static void release() {
    }

    /**
     * The key does not depend on the arguments, so every call returns the same short string.
     */
    public static String buildKey(
            double p0,
            long p1,
            boolean p2
    ) {
        return "ncv";
    }

    /**
     * The body is empty, so nothing is shown to the user, whatever string is passed.
     */
    public static void notifyUser(
            String p0
    ) {
    }

    public static long computeHandle(
            String p0,
            boolean p1
    ) {
        return 6758145633854413847L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, and the built key is not stored.
        Tpakekdc9Activity.buildKey(
                0.16109744526957936,
                -6782418389110744837L,
                true
        );
        this.setContentView(R.layout.junk1_bhn9_tpttatamwtkm52_activity_tpakekdc9);
    }
}
