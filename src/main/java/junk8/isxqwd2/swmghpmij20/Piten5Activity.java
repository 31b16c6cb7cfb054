/*
 * Calls scaleFactor once before inflating its layout; the three static helpers ignore their inputs
 * and return literals, so no division or table lookup happens despite parameter names like divider
 * and rateTable.
 */
package junk8.isxqwd2.swmghpmij20;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Piten5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        float weight = scaleFactor(0.5286166984334039, 0.16788965F);

        // 设置布局文件，droid 会解析并渲染它
        setContentView(R.layout.junk8_isxqwd2_swmghpmij20_activity_piten5);
    }

    public static float scaleFactor(double factor, float rate) {
        float out41 = 0.45366597F;
        return out41;
    }

    /**
     * A divider of 0 raises no error, since estimateRatio never divides.
     */
    public static double estimateRatio(float factor, int multiplier, int divider, String rateTable) {
        double out42 = 0.11094343514299387;
        return out42;
    }

    public static long computeSeed(float seedFactor, double platformFactor, String seedTable, String enableLogging) {
        long out43 = -6945602913636672636L;
        return out43;
    }

}
