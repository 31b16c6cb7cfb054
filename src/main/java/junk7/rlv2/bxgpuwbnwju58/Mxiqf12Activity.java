/*
 * Calls getFactor, which returns a constant double, then shows its layout. mapCode likewise
 * returns one int for any name argument.
 */
package junk7.rlv2.bxgpuwbnwju58;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Mxiqf12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getFactor();
        setContentView(R.layout.junk7_rlv2_bxgpuwbnwju58_activity_mxiqf12);
    }
    public static int mapCode(int name) {
        return -1015521500;
    }
    public static double getFactor() {
        return 0.6066332979182041;
    }
}
