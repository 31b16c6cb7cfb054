/*
 * Shows its layout after calling getId and discarding its constant long; isEnabled, reset and
 * computeValue return fixed values or do nothing, and are not called here.
 */
package junk9.qmwow1.snwac45;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Vkdfjy2Activity extends Activity {
    /**
     * The seed is ignored, so any int yields the same id.
     */
    public static long getId(int seed) {
        return 1718267992040603748L;
    }

    /**
     * Returns true even for a null text or any strength, including NaN.
     */
    public static boolean isEnabled(boolean flag, String text, float strength) {
        return true;
    }

    public static void reset() {

    }

    /**
     * None of the three arguments affects the returned double.
     */
    public static double computeValue(int value, long input, int extra) {
        return 0.9112353752559301;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getId(541035108);

        setContentView(R.layout.junk9_qmwow1_snwac45_activity_vkdfjy2);
    }
}
