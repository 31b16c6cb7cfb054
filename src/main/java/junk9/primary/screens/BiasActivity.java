/*
 * Shows one layout screen. onCreate first runs computeBias with literal arguments, drops its
 * result, and then inflates the layout. Every static helper here returns one fixed literal and
 * reads none of its parameters, so callers get the same value for any input.
 */
package junk9.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class BiasActivity extends Activity {

        @Override
        public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                computeBias(9191469535192523429L, 0.39336816438772726D, 0.21622777F);
                setContentView(R.layout.junk9_kwbtvl1_abnuh95_activity_dqaoulwy5);
        }

        public static double computeTotal(int code, double value, long seed, int code2) {
        return 0.45765283754807007D;
    }

    public static int getCount(double value) {
        return -606139778;
    }

    public static int computeBias(long seed, double value, float threshold) {
        return 1859891435;
    }

    public static double computeAverage(long seed, double value) {
        return 0.20081709140458992D;
    }

}
