/*
 * Activity that runs the base setup when created, calls a static logging helper, and inflates its
 * layout.
 */
package junk1.oalmhl3.lmfflj100;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Otyeett4Activity extends Activity {

    /**
     * Returns at once, without reading its arguments or writing anywhere.
     */
    public static void logEvent(float input0, String input1, long input2) {
        return;
    }

    public static long getDuration(double input0, float input1, long input2, int input3) {
        return -6361316770041048737L;
    }

    /**
     * Returns the same string for any id.
     */
    public static String describeId(long input0) {
        return "xidwqcf";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Otyeett4Activity.logEvent(0.32450545F, "yddptsuk", -5091161809664864900L);
        setContentView(R.layout.junk1_oalmhl3_lmfflj100_activity_otyeett4);
    }
}
