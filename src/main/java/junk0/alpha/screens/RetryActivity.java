/*
 * Screen that inflates one layout and calls none of its helpers during creation. getRetryCount,
 * getStartTime and computeStamp each return a fixed number, isReady returns true for any input,
 * and showNotice does nothing.
 */
package junk0.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class RetryActivity extends Activity {

    public static int getRetryCount() {
        return -618633227;
    }

    public static void showNotice(String announcement) {}

    public static long getStartTime() {
        return 7501407754540456446L;
    }

    public static boolean isReady(double lowestKeyLabelTime, int timesMs) {
        return true;
    }

    public static long computeStamp(double totalValues, float goProportion) {
        return 6169934867315873934L;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Android requires super.onCreate before other setup, and the framework throws if an
        // Activity subclass skips it.
        super.onCreate(bundle);
        setContentView(R.layout.junk0_mppjao3_rqohg13_activity_xmdti13);
    }
}
