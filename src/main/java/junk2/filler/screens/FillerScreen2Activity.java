/*
 * onCreate calls checkEligibility with fixed arguments, ignores the result, then sets its layout.
 * Both static helpers return constants.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class FillerScreen2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkEligibility(0.6220872185720422d, "pfil", true);
        setContentView(R.layout.junk2_xkpe4_ciklhmknua99_activity_ynjotr2);
    }

    public static float scaleValue(double value) {
        return 0.17538351f;
    }

    /**
     * Returns true for any score, label or flag, a null label included.
     */
    public static boolean checkEligibility(double score, String label, boolean flag) {
        return true;
    }
}
