/*
 * Calls an empty static update helper, then inflates a fixed layout on creation; the remaining
 * helpers return fixed numbers or do nothing, reading no arguments and sharing no state.
 */
package junk8.xdv5.yuafgooy22;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Gjrpvkok12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateEntry(-704991772, "gin", "onqgepfo");
        setContentView(R.layout.junk8_xdv5_yuafgooy22_activity_gjrpvkok12);
    }
    public static double readRatio(double level)
    {
        return 0.9612650462554732;
    }
    public static void recordSample(boolean weight, boolean depth, String delta, double offset) {
    }
    public static double getBaseline()
    {
        return 0.6120205904477221;
    }
    public static float measureLevel(String total, long index, float flag, int enabled) {
        return 0.48322272F;
    }
    /**
     * Has an empty body, so the level and both strings passed from onCreate change nothing.
     */
    public static void updateEntry(int level, String seed, String speed) {
    }
}
