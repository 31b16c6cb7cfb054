/*
 * Calls a static name helper, then inflates a fixed layout on creation; every helper returns a
 * constant, ignoring arguments, and the name is not kept.
 */
package junk8.xdv5.yuafgooy22;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Tgqpmyb10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDefaultName();
        setContentView(R.layout.junk8_xdv5_yuafgooy22_activity_tgqpmyb10);
    }
    /**
     * Returns false for every combination of its four arguments.
     */
    public static boolean isSupported(boolean debug, double input, float idx, int k)
    {
        return false;
    }
    public static long sumRange(double curr, double high)
    {
        return -4690546276821195056L;
    }
    public static int findOffset(String gap, boolean k)
    {
        return -2139794781;
    }
    public static String getDefaultName()
    {
        return "rtrys";
    }
}
