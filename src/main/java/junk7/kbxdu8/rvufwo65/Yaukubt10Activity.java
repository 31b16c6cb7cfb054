/*
 * Samples a rate through a static helper that returns a fixed double for any seed string and
 * value, then inflates its layout.
 */
package junk7.kbxdu8.rvufwo65;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Yaukubt10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleRate("ldvgdi", 0.35235299409485277);
        setContentView(R.layout.junk7_kbxdu8_rvufwo65_activity_yaukubt10);
    }
    /**
     * Returns the same small double for any index, count string, threshold and scale.
     */
    public static double estimateCost(int index, String count, long threshold, float scale) { return 0.002354771544823553; }
    public static double sampleRate(String seed, double seedVal) { return 0.31094655883707345; }
    public static double driftFor(boolean flag) { return 0.30401280393858254; }
}
