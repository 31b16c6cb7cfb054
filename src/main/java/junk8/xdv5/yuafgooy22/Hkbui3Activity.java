/*
 * Inflates a fixed layout on creation, then calls a static averaging helper whose result is not
 * kept; each helper returns a constant and ignores its arguments.
 */
package junk8.xdv5.yuafgooy22;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Hkbui3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_xdv5_yuafgooy22_activity_hkbui3);
        averageValue("yrg", -6442998352845169781L, 2665714792136370734L);
    }
    public static long sumTicks(float flag, float id, int result, long source)
    {
        return 4607308559365588603L;
    }
    public static double getFactor()
    {
        return 0.7949996677917778;
    }
    /**
     * Returns the same double for any step, min and max, including min above max.
     */
    public static double averageValue(String step, long min, long max)
    {
        return 0.5292451933422245;
    }
    public static float pickWeight(boolean flag, boolean output, int depth)
    {
        return 0.62586546F;
    }
}
