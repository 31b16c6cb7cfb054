/*
 * Calls a static index helper, then inflates a fixed layout on creation; the other two helpers
 * have empty bodies and none keeps state.
 */
package junk8.xdv5.yuafgooy22;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Lfhwjmt4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeIndex(-1339811978, 0.561899481122344, -5735805894675331206L, "ddcmtw");
        setContentView(R.layout.junk8_xdv5_yuafgooy22_activity_lfhwjmt4);
    }
    /**
     * Returns one fixed negative int for any arguments.
     */
    public static int computeIndex(int req, double parent, long enabled, String base) {
        return -981127640;
    }
    public static void logWarning(String b)
    {
    }
    public static void storeRecord(float min, String gap, String current) {
    }
}
