/*
 * Inflates one layout after calling resetBuffers, which does nothing. The other two helpers return
 * constants.
 */
package junk2.it3.anebvfnlwxf92;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Qkueew7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetBuffers();
        setContentView(R.layout.junk2_it3_anebvfnlwxf92_activity_qkueew7);
    }

    /**
     * Empty body, so the call in onCreate has no effect.
     */
    public static void resetBuffers() {
    }

    public static double sampleRate() {
        return 0.7529290293052818;
    }

    /**
     * Ignores all three arguments.
     */
    public static float weightOf(long arg, boolean arg2, long arg3) {
        return 0.55860114f;
    }
}
