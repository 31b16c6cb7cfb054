/*
 * Screen that calls getOffset and then sets its layout. getOffset, getMultiplier, computeWeight,
 * computeSize and adjustLevel each return a constant and none reads its parameters, so
 * computeWeight(0) and computeWeight(Long.MAX_VALUE) give the same double.
 */
package junk0.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class OffsetActivity extends Activity {

    public static float adjustLevel(boolean difference, float actual, boolean isChangeSmallerThanPreviousChange) {
        return 0.4412223F;
    }

    public static int computeSize(float difference, double actual, String testName) {
        return 1156953693;
    }

    public static double computeWeight(long size) {
        return 0.08549691169682272;
    }

    public static double getMultiplier() {
        return 0.5303090476742183;
    }

    public static float getOffset() {
        return 0.36006147F;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        OffsetActivity.getOffset();
        setContentView(R.layout.junk0_mxi2_qrnlepjk10_activity_mrrpiehio7);
    }
}
