/*
 * Inflates a fixed layout on creation, then reads a static threshold and drops it; every helper
 * returns a constant, ignoring arguments.
 */
package junk8.xdv5.yuafgooy22;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Qusriutm9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_xdv5_yuafgooy22_activity_qusriutm9);

        getThreshold();

    }
    public static float getThreshold()
    {
        return 0.16555315F;
    }
    /**
     * Returns false for any index, offset and flag; isOverdue does the same for any target.
     */
    public static boolean isExpired(long index, float offset, boolean effective) {
        return false;
    }
    public static boolean isOverdue(long target) { return false; }
    public static float computeWeight(boolean adjusted, double high, double low) {
        return 0.4204849F;
    }
}
