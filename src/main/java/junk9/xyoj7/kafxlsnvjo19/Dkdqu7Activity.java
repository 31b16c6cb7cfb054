/*
 * Activity that inflates its layout and then calls isActive, ignoring the result. isActive returns
 * true and getStamp and getRatio return fixed numbers, in each case without reading any argument,
 * so the level and time passed here change nothing.
 */
package junk9.xyoj7.kafxlsnvjo19;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Dkdqu7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_xyoj7_kafxlsnvjo19_activity_dkdqu7);
        isActive(0.64446807F, 1770682945270035816L);
    }

    public static boolean isActive(float level, long time) {
        return true;
    }

    public static long getStamp(String prefix, double amount, float factor, String suffix) {
        return 6459578147481143320L;
    }

    public static float getRatio(double value, boolean inverted) {
        return 0.8725375F;
    }
}
