/*
 * Shows one screen whose onCreate calls estimateRatio and then inflates its layout. adjustOffset
 * has an empty body; the other three helpers return fixed literals and ignore their arguments.
 */
package junk8.fj0.cajrtvs130;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Qxbnr0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateRatio(-7526076433573916835L, -1013790832, -19780431, false);
        setContentView(R.layout.junk8_fj0_cajrtvs130_activity_qxbnr0);
    }

    public static void adjustOffset(float amount, float amount2) {}

    public static float estimateRatio(long number, int index, int index2, boolean flag) {return 0.56859016F;}

    public static long generateNonce(boolean flag, boolean flag2) {return 5614945886808349428L;}

    /**
     * Returns the same count for any text, null or empty included.
     */
    public static int countMatches(String text, double value) {return 917518898;}

}
