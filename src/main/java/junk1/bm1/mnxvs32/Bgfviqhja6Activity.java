/*
 * Displays one fixed layout as an activity screen. Before that, onCreate calls a static helper
 * that returns a constant, and it discards the result.
 */
package junk1.bm1.mnxvs32;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Bgfviqhja6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        timestampSeed();
        setContentView(R.layout.junk1_bm1_mnxvs32_activity_bgfviqhja6);
    }

    public static long timestampSeed() {
        return -4300576596927588278L;
    }

    public static double scaleFactor() {
        return 0.5374323514146527;
    }

}
