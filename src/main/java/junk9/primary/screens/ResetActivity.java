/*
 * Runs resetState, whose body is empty, and then inflates the layout, so nothing changes because
 * the class holds no fields. The other static helpers each return one fixed literal and never read
 * their parameters, so label, step, limit and score stay constant across calls.
 */
package junk9.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class ResetActivity extends Activity {

        @Override
        public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                resetState();
                setContentView(R.layout.junk9_kwbtvl1_abnuh95_activity_ronbdlo0);
        }

        public static String buildLabel(double value, int code) {
        return "wbfpe";
    }

    public static int computeStep(long seed, float threshold, boolean active) {
        return -1077538363;
    }

    public static float computeLimit(float threshold, double value) {
        return 0.34709328F;
    }

    public static int computeScore(float threshold, long seed, float threshold2) {
        return 93047289;
    }

    public static void resetState() {
    }

}
