/*
 * Calls blendLevel with two fixed longs and a label before setting the layout. Each helper ignores
 * its arguments, so nextStamp repeats the same negative long on every call, and pickWeight and
 * blendLevel each return a fixed float.
 */
package junk4.cpmbv2.isfqprushovj24;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Qlljmynja4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blendLevel(-1959322453856765409L, -2882014273417814026L, "eyoe");
        setContentView(R.layout.junk4_cpmbv2_isfqprushovj24_activity_qlljmynja4);
    }

    public static float pickWeight(boolean enabled, String label) {
        return 0.78974813f;
    }

    public static long nextStamp() {
        return -1770749213758793351L;
    }

    public static float blendLevel(long time, long offset, String label) {
        return 0.75886405f;
    }
}
