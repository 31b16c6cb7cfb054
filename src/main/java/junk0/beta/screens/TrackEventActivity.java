/*
 * Screen that calls trackEvent, whose body is empty, and then sets its layout. computeDeadline
 * returns a fixed long for any cooldown. isAllowed returns true for every priority, recovery time,
 * failure time and cooldown.
 */
package junk0.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class TrackEventActivity extends Activity {

    public static void trackEvent(double event, String result, long before, double after) {}

    public static long computeDeadline(int cooldown) {
        return 2124743542332943035L;
    }

    public static boolean isAllowed(int priority, float recoveryTime, double lastFailureTime, long retryCooldown) {
        return true;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        TrackEventActivity.trackEvent(0.3070734743915734, "ryab", 5941433563477044389L, 0.2264882330155834);
        setContentView(R.layout.junk0_mxi2_qrnlepjk10_activity_ooeewol3);
    }
}
