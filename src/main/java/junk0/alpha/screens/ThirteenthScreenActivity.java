/*
 * Screen that calls resolveCode once before setting its layout. resolveCode returns a fixed int
 * and makeMessage a fixed string, and neither reads its parameters, so the arguments of the call
 * affect nothing.
 */
package junk0.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class ThirteenthScreenActivity extends Activity {

    public static int resolveCode(int expectedHash, String jarName) {
        return 1792129408;
    }

    public static String makeMessage(String minWireValue, boolean artifactQuorumMetRc, double z, double y) {
        return "tuuduqjnoj";
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ThirteenthScreenActivity.resolveCode(-1184053617, "nnjlvp");
        setContentView(R.layout.junk0_mppjao3_rqohg13_activity_xkpjjygvh4);
    }
}
