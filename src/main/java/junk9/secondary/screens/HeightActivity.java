/*
 * Calls computeHeight with literal arguments, drops the result, and then inflates its layout. Both
 * static helpers keep no state and return fixed literals without reading their parameters, so
 * computeHeight gives one number and buildMessage one string for all inputs.
 */
package junk9.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class HeightActivity extends Activity {

        @Override
        public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                computeHeight("vfjli", 0.4916457F);
                setContentView(R.layout.junk9_notm8_shubndqlkhda68_activity_fxayfe5);
        }

        public static double computeHeight(String token, float threshold) {
        return 0.16628638209603597D;
    }

    public static String buildMessage(int code, boolean active, double value) {
        return "yqg";
    }

}
