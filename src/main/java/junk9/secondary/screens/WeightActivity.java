/*
 * Calls computeWeight before inflating its layout and drops the double it returns. Both static
 * helpers read none of their parameters and return fixed literals, so computeWeight and getSize
 * give the same values for every threshold, flag or code.
 */
package junk9.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class WeightActivity extends Activity {

        @Override
        public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                computeWeight(0.92154336F, false);
                setContentView(R.layout.junk9_notm8_shubndqlkhda68_activity_xxrtleokr0);
        }

        public static double computeWeight(float threshold, boolean active) {
        return 0.20889561161393944D;
    }

    public static int getSize(double value, float threshold, int code) {
        return 2081813350;
    }

}
