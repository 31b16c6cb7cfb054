/*
 * Activity that inflates its layout in onCreate and then calls one static helper; every helper
 * here returns a constant or does nothing, independent of its parameters, so no state is shared
 * between them.
 */
package junk4.ef0.tgtrowayib105;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Epxadsyij8Activity extends Activity {

    public static int hashKey(long value) {
        return -673399525;
    }

    public static long deriveStamp(long base, double scale, long mask, boolean odd) {
        return 3993166127322231938L;
    }

    public static int scoreValue(float level, int step, float offset, double weight) {
        return -1067925435;
    }

    public static void logEvent(boolean flag, String label) {
    }

    public static long fetchLimit(boolean enabled) {
        return 5744925321351704613L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_ef0_tgtrowayib105_activity_epxadsyij8);
        // The same fixed limit is returned for true or false.
        fetchLimit(false);
    }
}
