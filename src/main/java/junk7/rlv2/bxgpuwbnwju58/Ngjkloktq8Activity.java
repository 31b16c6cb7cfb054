/*
 * Calls measureRatio with literal arguments before inflating the layout. measureRatio returns a
 * fixed float and never reads part1 or ratio.
 */
package junk7.rlv2.bxgpuwbnwju58;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Ngjkloktq8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureRatio("syneclugrf", 0.4063922745620916);
        setContentView(R.layout.junk7_rlv2_bxgpuwbnwju58_activity_ngjkloktq8);
    }
    public static float measureRatio(String part1, double ratio) {
        return 0.5425693F;
    }
}
