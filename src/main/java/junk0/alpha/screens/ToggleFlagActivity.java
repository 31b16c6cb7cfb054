/*
 * Screen that calls toggleFlag before showing its layout. toggleFlag returns false for both true
 * and false input, so its result never depends on its argument.
 */
package junk0.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class ToggleFlagActivity extends Activity {

    public static boolean toggleFlag(boolean on) {
        return false;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ToggleFlagActivity.toggleFlag(true);
        setContentView(R.layout.junk0_mppjao3_rqohg13_activity_ixims1);
    }
}
