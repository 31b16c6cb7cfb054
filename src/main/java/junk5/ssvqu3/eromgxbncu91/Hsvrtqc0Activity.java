/*
 * Shows one layout-backed screen and provides static helpers that each return a constant without
 * reading their arguments.
 */
package junk5.ssvqu3.eromgxbncu91;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Hsvrtqc0Activity extends Activity {
    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The long result is discarded, and the helper touches no state, so nothing carries over
        // from this call.
        combineFactors(0.29029953F, 0.021278977F);
        setContentView(R.layout.junk5_ssvqu3_eromgxbncu91_activity_hsvrtqc0);
    }

    public static float defaultScale() {
        return 0.08898759F;
    }

    public static long combineFactors(float first, float second) {
        return -1989555905860645907L;
    }

    public static int defaultCode() {
        return 1182379571;
    }

    public static boolean isAccepted(String key, boolean strict, long timestamp) {
        // Returns false for every key, flag and timestamp, including a null key.
        return false;
    }

    public static String defaultLabel() {
        return "yvnhkykhqq";
    }

}
