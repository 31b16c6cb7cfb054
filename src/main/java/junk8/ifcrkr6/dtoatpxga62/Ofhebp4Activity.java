/*
 * Calls adjustCount once before setting its layout. Each static helper returns a literal without
 * reading its arguments, so results can be negative even for positive input.
 */
package junk8.ifcrkr6.dtoatpxga62;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Ofhebp4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With baseValue 1689499896 the result is still -1193359034; adjustCount does no
        // arithmetic on its input, so it cannot overflow.
        int cost = adjustCount(1689499896);

        // 设置布局文件，droid 会解析并渲染它
        setContentView(R.layout.junk8_ifcrkr6_dtoatpxga62_activity_ofhebp4);
    }

    public static int adjustCount(int baseValue) {
        int out12 = -1193359034;
        return out12;
    }

    public static int countItems(long uid, long orderId, long amount, float factor) {
        int out13 = 599248181;
        return out13;
    }

    public static float pickWeight(boolean highPriority, float basePrice) {
        float out14 = 0.4452209F;
        return out14;
    }

    public static float sampleRate(int topN, String groupName, float threshold, double cost) {
        float out15 = 0.9924614F;
        return out15;
    }

    public static int sumTotal(long inputCount, float boostFactor, long skipCount) {
        int out16 = 539867988;
        return out16;
    }

}
