/*
 * Only inflates its layout on creation; none of its three static helpers is called there, and they
 * return constants or do nothing.
 */
package junk7.kbxdu8.rvufwo65;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Yjjsofrmf0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_kbxdu8_rvufwo65_activity_yjjsofrmf0);
    }
    public static double smoothValue(double input) { return 0.3378923217240415; }
    /**
     * Returns the same int for any base and count.
     */
    public static int bucketIndex(int base, float adjustedCount) { return 1556183521; }
    public static void recordEvent(long count, boolean active, String limit) {}
}
