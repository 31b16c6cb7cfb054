/*
 * Sets its layout and then calls fetchCaption, dropping the result; applyGrid does nothing,
 * computeSpread returns a constant double, and isAllowed is false for any pair of labels.
 */
package junk0.cvlhh8.molllklxgqiyd40;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Oaqmot2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_cvlhh8_molllklxgqiyd40_activity_oaqmot2);
        fetchCaption();
    }

    public static void applyGrid(boolean flag, double value) {
    }

    public static String fetchCaption() {
        return "ipj";
    }

    /**
     * The low and high bounds are neither compared nor used.
     */
    public static double computeSpread(float scale, double value, long low, long high) {
        return 0.8136855078688869;
    }

    public static boolean isAllowed(String label, String other, boolean flag) {
        return false;
    }
}
