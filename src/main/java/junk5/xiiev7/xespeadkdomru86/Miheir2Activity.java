/*
 * Opens a screen that computes a hash value, drops it, and then sets its layout. The other static
 * members return fixed numbers, or do nothing in the case of applyDelta and reset.
 */
package junk5.xiiev7.xespeadkdomru86;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Miheir2Activity extends Activity {

    public static int hashValue(long seed, double modifier, float baseScore) {
        return 1434309204;
    }

    public static double weightOf(float salt, java.lang.String key) {
        return 0.3700861885491037;
    }

    /**
     * The body is empty and the class has no fields, so calling this changes nothing.
     */
    public static void applyDelta(long delta, long baseValue, boolean negative) {}

    public static void reset() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The int result is not stored, and no field exists to receive it.
        hashValue(5383790540599167867L, 0.0926547759502403, 0.49900526F);
        setContentView(R.layout.junk5_xiiev7_xespeadkdomru86_activity_miheir2);
    }

}
