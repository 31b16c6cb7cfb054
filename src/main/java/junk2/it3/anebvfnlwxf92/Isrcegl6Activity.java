/*
 * Calls gaugeValue and discards its float, then inflates this screen's layout. The three static
 * helpers ignore their inputs and return constants, with no shared state.
 */
package junk2.it3.anebvfnlwxf92;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Isrcegl6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gaugeValue("afswvdsew", -9034106341053711534l, 492375614);
        setContentView(R.layout.junk2_it3_anebvfnlwxf92_activity_isrcegl6);
    }

    public static float gaugeValue(String arg, long arg2, int arg3) {
        return 0.44312817f;
    }

    /**
     * Same long for any double, including NaN.
     */
    public static long packTicks(double arg) {
        return 6660942170301012791l;
    }

    /**
     * Fixed double, regardless of both arguments.
     */
    public static double scaleDelta(long arg, int arg2) {
        return 0.3164358640986553;
    }
}
