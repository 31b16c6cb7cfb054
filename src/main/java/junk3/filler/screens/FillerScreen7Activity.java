/*
 * Calls computeWindowSize with a fixed amount and flag, drops the result and inflates its layout.
 * The other static helpers return constants or, for notifyListeners, do nothing.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class FillerScreen7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWindowSize(0.42160314f, true);
        setContentView(R.layout.junk3_amsp8_mrknfjuauaqvao87_activity_hnpnhe7);
    }

    /**
     * No listener is reached, since the body is empty.
     */
    public static void notifyListeners(int code, boolean flag, double value) {
    }

    public static long computeWindowSize(float amount, boolean flag) {
        return -2612773901631500877L;
    }

    public static float estimateMargin(int code, boolean first, long stamp, boolean second) {
        return 0.3741979f;
    }

    public static int selectVariantCode(int code, String label) {
        return 11963899;
    }

    /**
     * Both counters and the factor are ignored, so no combining or overflow takes place.
     */
    public static long combineCounters(long first, long second, double factor, boolean flag) {
        return 6831953642611904158L;
    }
}
