/*
 * Inflates its layout first and only then calls computeHash, discarding the long it returns.
 * computeHash reads neither argument and returns the same literal for every input, so the call
 * leaves no state behind.
 */
package junk9.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class HashActivity extends Activity {

        @Override
        public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                setContentView(R.layout.junk9_kwbtvl1_abnuh95_activity_massuyy12);

                computeHash(-5515014987337601418L, "mqhwbbjpyg");
        }

        public static long computeHash(long seed, String token) {
        return -5751240547561695805L;
    }

}
