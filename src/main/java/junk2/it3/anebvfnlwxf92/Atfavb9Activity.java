/*
 * Displays one screen from its layout resource after calling sampleScore and ignoring the float it
 * returns. Every static helper either returns a fixed constant or, for notifyChange, does nothing,
 * and none reads its arguments or any field.
 */
package junk2.it3.anebvfnlwxf92;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Atfavb9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The float is dropped, and the call only precedes setContentView.
        sampleScore("gmljxdpqf", 0.2534864f, 5722062969271099647l, -726151732);
        setContentView(R.layout.junk2_it3_anebvfnlwxf92_activity_atfavb9);
    }

    /**
     * Has no body, so no listener or state is touched.
     */
    public static void notifyChange(boolean arg, long arg2, String arg3) {
    }

    public static float sampleScore(String arg, float arg2, long arg3, int arg4) {
        return 0.70789987f;
    }

    /**
     * Takes no input and returns the same double on each call.
     */
    public static double baseDelay() {
        return 0.6353556239392176;
    }

    public static String renderHeader(double arg, int arg2, long arg3, double arg4) {
        return "afouknthx";
    }

    public static String pickCaption(float arg, float arg2, int arg3) {
        return "qxaelvlyup";
    }
}
