/*
 * Calls an empty static setter, then inflates a fixed layout on creation; the other helpers return
 * constants without reading arguments, and nothing stores state.
 */
package junk8.xdv5.yuafgooy22;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Csgbpkl6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActive(true);
        setContentView(R.layout.junk8_xdv5_yuafgooy22_activity_csgbpkl6);
    }
    public static long estimateTotal(float start, float limit)
    {
        return 6548822696165056461L;
    }
    /**
     * Has an empty body, so passing true records nothing.
     */
    public static void setActive(boolean xxx) {
    }
    public static long scaleValue(long step)
    {
        return 4812580666976597873L;
    }
    public static String getTag()
    {
        return "hkr";
    }
    /**
     * Gives one fixed negative long for any input.
     */
    public static long computeChecksum(long index, String level, float skip)
    {
        return -9210124788379707941L;
    }
}
