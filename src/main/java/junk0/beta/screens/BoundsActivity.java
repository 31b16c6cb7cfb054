/*
 * Screen that sets its layout and then calls checkBounds. checkBounds returns false for any index,
 * count or threshold, and computeThreshold returns a fixed float.
 */
package junk0.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class BoundsActivity extends Activity {

    public static boolean checkBounds(int locationBoxIndex, long currentCountForLocationBox, double thresholdForLocationBox) {
        return false;
    }

    public static float computeThreshold(int countdownSendingMessageIndex, boolean countdownIsFinished) {
        return 0.440848F;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk0_mxi2_qrnlepjk10_activity_jxguiqvd11);
        // This call runs after setContentView, so the view already exists by then. Its false
        // result is not stored.
        BoundsActivity.checkBounds(-56711555, -7655824600547846856L, 0.20183189919068578);
    }
}
