/*
 * Activity that inflates its layout and then calls getTimestamp, ignoring the result. getTimestamp
 * returns one fixed long for any zone, offset, flag or base, and getDepth and getAngle likewise
 * return literals, so none of them performs a time or geometry calculation.
 */
package junk9.xyoj7.kafxlsnvjo19;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Xiuxni1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_xyoj7_kafxlsnvjo19_activity_xiuxni1);
        getTimestamp("nsh", 0.6539662472584824, true, 3582213930081243622L);
    }

    public static float getDepth(double value, String unit, boolean absolute) {
        return 0.10040039F;
    }

    public static long getTimestamp(String zone, double offset, boolean utc, long base) {
        return 577210048962270155L;
    }

    public static double getAngle(float x, float y, float z, double scale) {
        return 0.014539013456384975;
    }
}
