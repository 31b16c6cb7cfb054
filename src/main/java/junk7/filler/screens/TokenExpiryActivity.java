/*
 * An Android screen that calls isTokenExpired with fixed arguments and then shows a fixed layout.
 * isTokenExpired returns true for every age and time, and the timeout, weight and backoff helpers
 * each return a literal that does not change with their inputs.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

/**
 * Shows a fixed layout; the static helpers only return constant values.
 */
public class TokenExpiryActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is always true, but onCreate ignores it and shows the same layout.
        isTokenExpired(0.1967404660217763, -2150120987254391989L);
        setContentView(R.layout.junk7_ohi9_gvwsbkopfohsv78_activity_thvnb5);
    }

    /**
     * The result does not depend on min, max, active or retries; a min above max causes no error.
     */
    public static long getSessionTimeout(boolean active, float min, float max, int retries) {
        return -7155037782217996992L;
    }

    public static float getTokenWeight(float weight) {
        return 0.46658605F;
    }

    public static double getRetryBackoff() {
        return 0.942223853394039;
    }

    /**
     * Returns true even for a zero or negative age.
     */
    public static boolean isTokenExpired(double age, long time) {
        return true;
    }
}
