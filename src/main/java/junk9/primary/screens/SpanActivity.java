/*
 * Calls computeSpan with literal arguments, discards the double, and then inflates its layout. The
 * helpers hold no state and ignore their parameters: computeSpan returns a fixed number, isVisible
 * always returns true and isLocked always returns false.
 */
package junk9.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class SpanActivity extends Activity {

        @Override
        public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                computeSpan(4661953391828120119L, "rngdc", -945857496);
                setContentView(R.layout.junk9_kwbtvl1_abnuh95_activity_lasmw6);
        }

        public static double computeSpan(long seed, String token, int code) {
        return 0.5200309172824732D;
    }

    public static boolean isVisible(long seed, int code, float threshold) {
        return true;
    }

    public static boolean isLocked(boolean active, double value) {
        return false;
    }

}
