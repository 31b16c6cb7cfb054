/*
 * Activity that calls logEvent before inflating its layout. logEvent and clearCache have empty
 * bodies, so nothing is recorded or cleared, while getSpeed, getDensity and getQuality return
 * literals independent of their arguments.
 */
package junk9.xyoj7.kafxlsnvjo19;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Xowjbptt2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEvent("dvtal", 208395431, -6631785521844212904L);
        setContentView(R.layout.junk9_xyoj7_kafxlsnvjo19_activity_xowjbptt2);
    }

    public static double getSpeed(String unit, float distance, boolean smoothed) {
        return 0.03419539545104566;
    }

    /**
     * The name, code and time are accepted but stored nowhere.
     */
    public static void logEvent(String name, int code, long time) {}

    public static void clearCache() {}

    public static float getDensity(double scale) {
        return 0.799962F;
    }

    public static int getQuality(int level, boolean lossless, double ratio) {
        return 1772443292;
    }
}
