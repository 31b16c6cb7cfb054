/*
 * Calls a static load estimate, then inflates a fixed layout on creation; each helper returns a
 * constant without reading its arguments, and the estimate is not kept.
 */
package junk8.xdv5.yuafgooy22;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Lglexbt5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateLoad(0.5978611040002346, 0.45955092F, -483554259);
        setContentView(R.layout.junk8_xdv5_yuafgooy22_activity_lglexbt5);
    }
    public static String makeKey(boolean adjustY, String output)
    {
        return "cmwnprhm";
    }
    /**
     * Gives the same double for any string, including null.
     */
    public static double parseRate(String currentX)
    {
        return 0.6184353822025123;
    }
    public static double estimateLoad(double height, float root, int center) {
        return 0.48987421219912486;
    }
}
