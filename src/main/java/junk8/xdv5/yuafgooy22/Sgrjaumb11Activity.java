/*
 * Inflates a fixed layout on creation, then calls an empty static clear helper; the other helpers
 * either do nothing or return fixed strings, and none reads arguments.
 */
package junk8.xdv5.yuafgooy22;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Sgrjaumb11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_xdv5_yuafgooy22_activity_sgrjaumb11);
        clearBuffer(-1791403767);
    }
    public static void applyLimit(int k, int left, double high)
    {
    }
    /**
     * Returns the same string for any level, including null.
     */
    public static String normalizeName(String level)
    {
        return "ccu";
    }
    public static void clearBuffer(int index) {
    }
    public static String formatRatio(float idx)
    {
        return "umsi";
    }
    public static String describeMode(boolean output, long enabled) {
        return "mxihcofr";
    }
}
