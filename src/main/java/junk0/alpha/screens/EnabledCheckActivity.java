/*
 * Screen that shows one layout on creation. parseCode and isEnabled return fixed literals whatever
 * arguments they get.
 */
package junk0.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class EnabledCheckActivity extends Activity {

    public static long parseCode(final int lengths, String tagName) {
        return -871511151152083151L;
    }

    public static boolean isEnabled(float difference, int times, int value) {
        return true;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // isEnabled returns true for every argument set. Its result is not stored before the
        // content view is set.
        EnabledCheckActivity.isEnabled(0.5740654F, 1384530156, -1076270807);
        setContentView(R.layout.junk0_mppjao3_rqohg13_activity_ckodnq2);
    }
}
