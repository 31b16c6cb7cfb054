/*
 * Android activity with five static helpers: saveRecord has an empty body and the other four
 * return fixed values. onCreate calls shouldRetry with literal arguments before inflating its
 * layout.
 */
package junk5.qau6.fmvcsonp96;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Pjvmxnx5Activity extends Activity {
    public static int getPriority(boolean enabled) { return 188007684; }

    public static float getOpacityLevel(int seed, boolean enabled) { return 0.79679173F; }

    public static void saveRecord(int seed, long scale, String text, boolean enabled) {  }

    public static float scoreEntry(boolean enabled, long scale, String text) { return 0.5045525F; }

    /**
     * Returns false for any scale, text or second scale, null text included.
     */
    public static boolean shouldRetry(double scale, String text, long scale2) { return false; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shouldRetry(0.32385461516640024, "gbthrgmof", 5060542404198218133L);
        setContentView(R.layout.junk5_qau6_fmvcsonp96_activity_pjvmxnx5);
    }
}
