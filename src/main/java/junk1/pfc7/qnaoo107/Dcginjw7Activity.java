/*
 * Activity that runs the base setup, calls a static display helper, and inflates its layout.
 */
package junk1.pfc7.qnaoo107;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Dcginjw7Activity extends Activity {

    public static boolean isExpired(String input0, double input1) {
        return false;
    }

    public static boolean isEmpty() {
        return false;
    }

    /**
     * Returns at once. It shows nothing on screen and ignores all four arguments, so its place
     * before setContentView has no effect.
     */
    public static void displayMessage(double input0, long input1, float input2, String input3) {
        return;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Dcginjw7Activity.displayMessage(0.6472237652262818, 5471422059207375498L, 0.9320915F, "dgh");
        setContentView(R.layout.junk1_pfc7_qnaoo107_activity_dcginjw7);
    }
}
