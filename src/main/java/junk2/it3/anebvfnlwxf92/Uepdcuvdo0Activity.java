/*
 * Shows one screen from its layout after calling baseRatio and dropping its value. Each of the
 * five static helpers returns a fixed constant and reads neither its arguments nor any state, so
 * repeated calls always agree.
 */
package junk2.it3.anebvfnlwxf92;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Uepdcuvdo0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseRatio();
        setContentView(R.layout.junk2_it3_anebvfnlwxf92_activity_uepdcuvdo0);
    }

    public static double baseRatio() {
        return 0.4030101490671768;
    }

    /**
     * Same index for every key, null included.
     */
    public static int lookupIndex(long arg, String arg2) {
        return 1763120961;
    }

    /**
     * Constant, regardless of both flags and both longs.
     */
    public static int priorityLevel(boolean arg, long arg2, boolean arg3, long arg4) {
        return 906986885;
    }

    public static String labelFor(boolean arg) {
        return "ebubkssl";
    }

    /**
     * Does not combine the inputs; it returns a fixed double.
     */
    public static double blendValues(double arg, double arg2, double arg3, long arg4) {
        return 0.3052609691314436;
    }
}
