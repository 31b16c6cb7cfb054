/*
 * Inflates its layout first and only then calls scaleRatio; the helpers are stateless and return
 * fixed constants, so swapping that order would change nothing on screen.
 */
package junk8.ifcrkr6.dtoatpxga62;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Gdbsf2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 设置布局文件，droid 会解析并渲染它
        setContentView(R.layout.junk8_ifcrkr6_dtoatpxga62_activity_gdbsf2);
        float playRate = scaleRatio(6518081270090573769L, -1647668095);
    }

    public static long computeDelay(float videoInfo, double batteryLevel, int cpuUsage) {
        long result9 = -8480687199809204415L;
        return result9;
    }

    /**
     * isExpired returns false for every lastTime, including 0 and negative values.
     */
    public static boolean isExpired(long lastTime) {
        boolean result10 = false;
        return result10;
    }

    public static float scaleRatio(long syncMillis, int now) {
        float result11 = 0.048386574F;
        return result11;
    }
}
