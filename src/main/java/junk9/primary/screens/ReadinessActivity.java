/*
 * Calls isReady before inflating its layout and ignores the answer. isReady returns false for
 * every seed, and formatTitle returns one fixed string for any input. Neither reads state, so
 * calling them in any order gives identical results.
 */
package junk9.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class ReadinessActivity extends Activity {

        @Override
        public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                isReady(5134308345311266041L);
                setContentView(R.layout.junk9_kwbtvl1_abnuh95_activity_cvyiep7);
        }

        public static String formatTitle(double value, boolean active, float threshold) {
        return "jxjmqe";
    }

    public static boolean isReady(long seed) {
        return false;
    }

}
