/*
 * Activity that calls getLabel before inflating its layout and drops the result. Each static
 * helper either returns a literal independent of its arguments or, like record and
 * updateThreshold, does nothing, so none of them keeps state.
 */
package junk9.uc2.bcskrk0;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Mhbdkrs13Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLabel();
        setContentView(R.layout.junk9_uc2_bcskrk0_activity_mhbdkrs13);
    }

    public static void record(String name, long time, float weight, double amount) {}

    public static boolean isWithin(double value, double limit) {
        return true;
    }

    public static long getSeed() {
        return 5579962800128070366L;
    }

    public static String getLabel() {
        return "gnlky";
    }

    public static void updateThreshold(double threshold) {

    }
}
