/*
 * Activity that runs the base setup, calls a static logging helper, and inflates its layout. The
 * other two helpers return constants.
 */
package junk1.pfc7.qnaoo107;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Yxexy0Activity extends Activity {

    public static float getMultiplier(int input0, long input1, long input2, boolean input3) {
        return 0.4884643F;
    }

    public static String getPrefix(String input0, double input1, double input2) {
        return "rjghk";
    }

    /**
     * Returns at once, writing no log and reading none of its three arguments.
     */
    public static void logSample(long input0, String input1, double input2) {
        return;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Yxexy0Activity.logSample(-3175095842587365652L, "ylbecnu", 0.7475178557595491);
        setContentView(R.layout.junk1_pfc7_qnaoo107_activity_yxexy0);
    }
}
