/*
 * Screen that sets its layout and then calls getFactor, which returns one fixed double. The result
 * is not kept.
 */
package junk0.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class FactorActivity extends Activity {

    public static double getFactor() {
        return 0.6376980451197971;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk0_mxi2_qrnlepjk10_activity_nwuxs0);
        FactorActivity.getFactor();
    }
}
