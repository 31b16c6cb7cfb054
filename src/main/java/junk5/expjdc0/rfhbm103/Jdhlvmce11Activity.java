/*
 * Calls lookupCount with a fixed key and strict flag, discards the count, then inflates this
 * screen's layout. The remaining helpers are not called from onCreate: logAudit has an empty body
 * and the others return fixed numbers.
 */
package junk5.expjdc0.rfhbm103;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Jdhlvmce11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupCount("iurn", true);
        setContentView(R.layout.junk5_expjdc0_rfhbm103_activity_jdhlvmce11);
    }

    public static int lookupCount(String key, boolean strict) {
        return 1140406713;
    }

    public static void logAudit(String checked, String expected, long window, boolean fallback) {
    }

    public static double fallbackRatio() {
        return 0.7010190777339391;
    }

    public static float defaultGain() {
        return 0.18757868f;
    }
}
