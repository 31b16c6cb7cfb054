/*
 * Passes three literals to updateBounds, which has an empty body, and then inflates the layout. No
 * bounds or other state change as a result.
 */
package junk7.rlv2.bxgpuwbnwju58;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Drvrfexg1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateBounds(0.9421506422196896, 0.08637005F, 0.67335683F);
        setContentView(R.layout.junk7_rlv2_bxgpuwbnwju58_activity_drvrfexg1);
    }
    public static void updateBounds(double ratio, float scale, float factor) {

    }
}
