/*
 * Sets its layout in onCreate; the static members share no state, and each value-returning one
 * yields the same constant on every call, so results never depend on arguments or call order.
 */
package junk8.ifcrkr6.dtoatpxga62;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Eeebnjhlm5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // measureHeight disregards the index and both flags and returns 0.20969093F.
        float lowerTitle = measureHeight(-3326094803869577342L, false, true);

        // 设置布局文件，droid 会解析并渲染它
        setContentView(R.layout.junk8_ifcrkr6_dtoatpxga62_activity_eeebnjhlm5);
    }

    public static float measureHeight(long index, boolean textView, boolean holdNotify) {
        float result5 = 0.20969093F;
        return result5;
    }

    public static long computeOffset(int requestFrom, String errorCode) {
        long result6 = -3184272003879773418L;
        return result6;
    }

    public static boolean isVisible(int learnMore, boolean samplePeriodSec, long syncBuffer, long needScope) {
        boolean result7 = false;
        return result7;
    }

    public static float measureWidth(String title, int fontPx) {
        float result8 = 0.35134923F;
        return result8;
    }

    /**
     * Empty body, so calling reset changes nothing.
     */
    public static void reset() {
    }

}
