/*
 * Inflates its layout, then calls computeRatio and discards the double. Both static helpers return
 * fixed literals without reading their parameters, so formatLabel yields the same string and
 * computeRatio the same number for every argument combination.
 */
package junk9.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class RatioActivity extends Activity {

        @Override
        public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                setContentView(R.layout.junk9_kwbtvl1_abnuh95_activity_blnnpu8);

                computeRatio(0.3200218F, -1972361906);
        }

        public static String formatLabel(int code, boolean active, float threshold) {
        return "ash";
    }

    public static double computeRatio(float value, int code) {
        return 0.1324813969222799D;
    }

}
