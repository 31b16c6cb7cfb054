/*
 * Calls applyThreshold, an empty method, with a literal value and then sets the layout, so the
 * screen's content comes only from that layout resource.
 */
package junk7.rlv2.bxgpuwbnwju58;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Juovbey11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyThreshold(0.6599283855837403);
        setContentView(R.layout.junk7_rlv2_bxgpuwbnwju58_activity_juovbey11);
    }
    public static void applyThreshold(double threshold) {}
}
