/*
 * Shows one screen after calling computeIndex and discarding its int. The static methods ignore
 * their parameters: two return constants and resetCursor does nothing, with no fields shared
 * between them.
 */
package junk2.it3.anebvfnlwxf92;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Fumhjh3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeIndex(8191791964898232488l, 0.1462156026983975, false, 3860021655965291500l);
        setContentView(R.layout.junk2_it3_anebvfnlwxf92_activity_fumhjh3);
    }

    /**
     * Fixed negative int; neither the boolean nor the two longs have any influence.
     */
    public static int computeIndex(long arg, double arg2, boolean arg3, long arg4) {
        return -1181420955;
    }

    public static double measureRatio(long arg, int arg2, long arg3) {
        return 0.7924351248947349;
    }

    /**
     * Empty body, so nothing is reset.
     */
    public static void resetCursor(boolean arg, int arg2) {
    }
}
