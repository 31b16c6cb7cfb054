/*
 * Displays one layout after calling computeDelay and dropping the long it returns. No helper here
 * keeps state: the getters and computeDelay return fixed literals whatever their arguments,
 * isEnabled always answers true, and applyScale does nothing.
 */
package junk9.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class DelayActivity extends Activity {

        @Override
        public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                computeDelay(1588575382, 0.5960767F, "cgruawf");
                setContentView(R.layout.junk9_kwbtvl1_abnuh95_activity_dggbgfd3);
        }

        public static int getCode() {
        return -875654630;
    }

    public static boolean isEnabled() {
        return true;
    }

    public static long computeDelay(int code, float threshold, String token) {
        return 7106719827657294442L;
    }

    public static void applyScale(double value, float threshold) {
    }

    public static float readWeight(int code) {
        return 0.29177797F;
    }

}
