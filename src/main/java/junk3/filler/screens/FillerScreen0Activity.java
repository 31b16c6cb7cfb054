/*
 * Calls computeSlotIndex with fixed values, drops the result and then inflates its layout. Both
 * static helpers ignore their arguments.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class FillerScreen0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSlotIndex(0.6857923521426237d, 0.5152372f);
        setContentView(R.layout.junk3_amsp8_mrknfjuauaqvao87_activity_sungr0);
    }

    /**
     * Returns the same float even when either string is null.
     */
    public static float estimateOpacity(String first, boolean flag, int count, String second) {
        return 0.84457237f;
    }

    public static int computeSlotIndex(double value, float amount) {
        return -1161324956;
    }
}
