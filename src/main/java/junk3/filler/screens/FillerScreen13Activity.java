/*
 * Inflates its layout first and then calls checkAvailability with a fixed label, ignoring the
 * answer. All static helpers return constants.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class FillerScreen13Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_amsp8_mrknfjuauaqvao87_activity_sioekakoa13);
        checkAvailability("bipatka");
    }

    public static boolean isDisabledState() {
        return false;
    }

    /**
     * Returns the same float whether the flag is set or not.
     */
    public static float computeBlendRatio(String label, boolean flag) {
        return 0.85356134f;
    }

    public static double computeCurveValue(float amount) {
        return 0.8970287952687227d;
    }

    /**
     * Returns true for any label, null included.
     */
    public static boolean checkAvailability(String label) {
        return true;
    }
}
