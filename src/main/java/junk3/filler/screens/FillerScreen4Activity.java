/*
 * Calls buildLabelCode with fixed arguments, drops the string and then inflates its layout. Both
 * static helpers return constants.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class FillerScreen4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabelCode(false, 1243588062768633523L, 0.2851652f);
        setContentView(R.layout.junk3_amsp8_mrknfjuauaqvao87_activity_yfljc4);
    }

    /**
     * Returns false for every stamp and value, so no input counts as in range.
     */
    public static boolean isWithinRange(long stamp, double value) {
        return false;
    }

    public static String buildLabelCode(boolean flag, long stamp, float amount) {
        return "adboule";
    }
}
