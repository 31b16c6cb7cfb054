/*
 * Calls getBaseId with a literal total before inflating the layout. Every helper returns a
 * constant and reads none of its parameters.
 */
package junk7.rlv2.bxgpuwbnwju58;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Aubbvmsm0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBaseId(1836007576);
        setContentView(R.layout.junk7_rlv2_bxgpuwbnwju58_activity_aubbvmsm0);
    }
    public static String buildHeader(String part1, boolean flag, double ratio, boolean flag2) {
        return "dxity";
    }
    public static long getBaseId(int total) {
        return 6046659602939444949L;
    }
    public static long computeStamp(double value, long time, double ratio) {
        return 173089080948539191L;
    }
    /**
     * Gives false for every offset, flag, max and count, so no input can make it return true.
     */
    public static boolean checkLimit(float offset, boolean flag, long max, int count) {
        return false;
    }
}
