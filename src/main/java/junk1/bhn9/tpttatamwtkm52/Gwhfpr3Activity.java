/*
 * An Android screen that calls a margin helper and then inflates its layout; each static method is
 * either empty or returns a literal without looking at its parameters.
 */
package junk1.bhn9.tpttatamwtkm52;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Gwhfpr3Activity extends Activity {

    /**
     * The body is empty, and the class holds no state for it to reset.
     */
    public static void resetState() {
    }

    public static float computeMargin(
            double p0,
            double p1,
            float p2
    ) {
        return 0.7637487f;
    }

    /**
     * Neither the string nor the long reaches the result, so every call returns the same label.
     */
    public static String buildLabel(
            String p0,
            long p1
    ) {
        return "shrai";
    }

    public static boolean isActive() {
        return true;
    }

    public static int getIndex (
            float p0
    ) {
        return -849084363;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView and only yields a float that is not stored.
        Gwhfpr3Activity.computeMargin(
                0.8628070880566066,
                0.7316748993181426,
                0.8259253f
        );
        this.setContentView(R.layout.junk1_bhn9_tpttatamwtkm52_activity_gwhfpr3);
    }
}
