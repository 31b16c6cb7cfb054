/*
 * Inflates its layout and then calls pickIndex; the static helpers read no fields, and each
 * returns the same literal on every call.
 */
package junk8.isxqwd2.swmghpmij20;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Qlyuocvac6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 设置布局文件，droid 会解析并渲染它
        setContentView(R.layout.junk8_isxqwd2_swmghpmij20_activity_qlyuocvac6);
        // pickIndex ignores flag, rate and power, so dropCode is -820231808.
        int dropCode = pickIndex(true, 0.45327787710048884, 1650306701);
    }

    public static int pickIndex(boolean flag, double rate, int power) {
        int out48 = -820231808;
        return out48;
    }

    public static float readRatio() {
        float out49 = 0.1035161F;
        return out49;
    }

    public static int roundCount(double matchPercent, String matchAlgorithms, double parameters) {
        int out50 = 1685830678;
        return out50;
    }

    /**
     * countSlots returns a negative value, -657902195, with no input.
     */
    public static int countSlots() {
        int out51 = -657902195;
        return out51;
    }

}
