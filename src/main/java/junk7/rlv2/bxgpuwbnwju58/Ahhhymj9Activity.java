/*
 * Calls isReady, then inflates its layout. isReady always answers false, and selectMode, tagFor
 * and normalizeLevel return fixed values, so no mode, tag or level is derived from their inputs.
 */
package junk7.rlv2.bxgpuwbnwju58;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Ahhhymj9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady();
        setContentView(R.layout.junk7_rlv2_bxgpuwbnwju58_activity_ahhhymj9);
    }
    public static boolean isReady() {
        return false;
    }
    public static String selectMode(boolean flag, boolean flag2) {
        return "efrqp"  ;
    }
    /**
     * Any time, whether negative, zero or positive, maps to the same String.
     */
    public static String tagFor(long time) {
        return "tra" ;
    }
    public static float normalizeLevel(double ratio, long duration, double factor) {
        return 0.48521793F;
    }
}
