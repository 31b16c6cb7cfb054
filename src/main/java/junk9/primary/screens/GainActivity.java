/*
 * Shows one layout. onCreate first calls measureGain with false and discards the double it
 * returns. Both static helpers return a fixed literal and never read their parameters, so any
 * input gives the same result.
 */
package junk9.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class GainActivity extends Activity {

        @Override
        public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                measureGain(false);
                setContentView(R.layout.junk9_kwbtvl1_abnuh95_activity_hxxyvtgag9);
        }

        public static double measureGain(boolean active) {
        return 0.6648956403312668D;
    }

    public static String buildKey(long seed, String token) {
        return "iouvw";
    }

}
