/*
 * Inflates one layout when created, after a call to currentStamp whose value is dropped. The
 * helpers share no state: those with return types give fixed constants and logEvent has an empty
 * body, so no call order matters.
 */
package junk2.it3.anebvfnlwxf92;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Asduxulow4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentStamp();
        setContentView(R.layout.junk2_it3_anebvfnlwxf92_activity_asduxulow4);
    }

    public static float readWeight(long arg, double arg2, String arg3) {
        return 0.3521095f;
    }

    public static long hashPayload(double arg, String arg2, boolean arg3, String arg4) {
        return 1556136703287083244l;
    }

    /**
     * Records nothing, because the body is empty.
     */
    public static void logEvent(int arg, long arg2, String arg3, double arg4) {
    }

    /**
     * Returns a fixed negative long rather than a clock reading, so calling it twice gives the
     * same number.
     */
    public static long currentStamp() {
        return -1050610425975222600l;
    }

    public static String encodeLabel(float arg, long arg2, int arg3, long arg4) {
        return "ygwvk";
    }
}
