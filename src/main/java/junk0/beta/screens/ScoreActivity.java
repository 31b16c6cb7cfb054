/*
 * Screen that calls computeScore before setting its layout. computeScore returns a single double
 * whatever float, double and time string are passed.
 */
package junk0.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class ScoreActivity extends Activity {

    public static double computeScore(float first, double second, String time) {
        return 0.20507173630777642;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ScoreActivity.computeScore(0.38545227F, 0.8589026875466044, "baygqaq");
        setContentView(R.layout.junk0_mxi2_qrnlepjk10_activity_nsdshxrg1);
    }
}
