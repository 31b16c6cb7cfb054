/*
 * Calls a static formatting helper, then inflates a fixed layout on creation; each helper returns
 * a constant or does nothing, without reading arguments or sharing state.
 */
package junk8.xdv5.yuafgooy22;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Biduuq2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatPair(-1251471268, 2046741433);
        setContentView(R.layout.junk8_xdv5_yuafgooy22_activity_biduuq2);
    }
    /**
     * Returns one fixed string for any key and skip pair; onCreate drops it.
     */
    public static String formatPair(int key, int skip)
    {
        return "lmijjj";
    }
    public static float getScale() {
        return  0.621787F;
    }
    public static String getHint() { return "ynwomelif"; }
    public static int countItems(boolean flag, double value) {
        return 2014377357;
    }
    public static void resetState(boolean k, double speed, double count, boolean v) {
    }
}
