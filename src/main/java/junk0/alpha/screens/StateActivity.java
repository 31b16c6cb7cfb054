/*
 * Screen that calls describeState once and then inflates its layout. describeState returns the
 * same literal string whatever context, value or offsets it receives.
 */
package junk0.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class StateActivity extends Activity {

    public static String describeState(String context, float value, double className, double topOffset) {
        return "jmtxd";
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        StateActivity.describeState("tjhrhmr", 0.51726973F, 0.4770312576905805, 0.4975643380332174);
        setContentView(R.layout.junk0_mppjao3_rqohg13_activity_lkqpaa11);
    }
}
