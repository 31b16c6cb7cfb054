/*
 * Inflates the layout after calling ratioFromTicks, which returns a fixed double for any offset.
 */
package junk0.ewnom3.glntbjmen89;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Ptimt3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ratioFromTicks(5672155138275050775L);
        setContentView(R.layout.junk0_ewnom3_glntbjmen89_activity_ptimt3);
    }

    public static double ratioFromTicks(long offset) { return 0.6522083811019462d; }

    /**
     * Returns the same negative int for any code, seed and delta, so callers get a negative value
     * even for non-negative inputs.
     */
    public static int bucketIndex(int code, float seed, double delta) { return -689931314; }
}
