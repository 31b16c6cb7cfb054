/*
 * Activity whose onCreate only inflates its layout; none of the three static helpers is called
 * here, and each returns a fixed value regardless of its arguments.
 */
package junk9.uc2.bcskrk0;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Flbqvnlau0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_uc2_bcskrk0_activity_flbqvnlau0);
    }

    public static boolean getProgress(int step, double amount) {
        return true;
    }

    public static double computeFactor(float scale, long value, float offset, boolean enabled) {
        return 0.9527209361244225;
    }

    public static long getSerial() {
        return 3999127224383312505L;
    }
}
