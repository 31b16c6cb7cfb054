/*
 * Calls gainFor before inflating its layout and ignores its result. tallyValue is another helper
 * that keeps no state and returns a constant.
 */
package junk0.vng6.pksrjf129;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Lyiyxva6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gainFor(207125934, "poeafikmu");
        setContentView(R.layout.junk0_vng6_pksrjf129_activity_lyiyxva6);
    }

    public static int tallyValue(double ratio, float limit, boolean enabled, float offset) {
        return 714822196;
    }

    /**
     * Neither limit nor level is read, so every call yields the same float.
     */
    public static float gainFor(int limit, String level) {
        return 0.42253423f;
    }
}
