/*
 * Calls buildSummary with a literal seed and token, discards the string, and then inflates its
 * layout. Both helpers keep no state and return fixed literals whatever their arguments, so the
 * summary string and rate never vary.
 */
package junk9.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class SummaryActivity extends Activity {

        @Override
        public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                buildSummary(8005089223017647170L, "xahiyfbbx");
                setContentView(R.layout.junk9_notm8_shubndqlkhda68_activity_gagxt4);
        }

        public static String buildSummary(long seed, String token) {
        return "hsvxahb";
    }

    public static double computeRate(String token, long seed) {
        return 0.3536563247909986D;
    }

}
