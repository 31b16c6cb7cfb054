/*
 * Screen that calls isValid before inflating its layout. isValid returns false for every input, so
 * no input yields true. getLimit, readWeight and computeBucket each return a constant whatever
 * thresholds they are given. The class keeps no fields.
 */
package junk0.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class ValidationActivity extends Activity {

    public static boolean isValid(double processor, float osYieldPercentage) {
        return false;
    }

    public static int getLimit() {
        return 342132750;
    }

    public static float readWeight(int sampleExBetweenPeaksRatio, String sampleExBetweenPeaksMin, long sampleExBetweenPeaksMax) {
        return 0.94277316F;
    }

    public static int computeBucket(double sampleExPeaksThreshold, long largeBetweenThreshold, long smallBetweenThreshold) {
        return -228200742;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ValidationActivity.isValid(0.907395599629714, 0.7666228F);
        setContentView(R.layout.junk0_mxi2_qrnlepjk10_activity_iruuuql10);
    }
}
