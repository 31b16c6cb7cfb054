/*
 * Inflates its layout and then calls computeSlope, whose constant double is discarded;
 * computeRadius returns one negative long for any index.
 */
package junk0.cvlhh8.molllklxgqiyd40;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Cnfgaf0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_cvlhh8_molllklxgqiyd40_activity_cnfgaf0);
        computeSlope(0.05276698f);
    }

    /**
     * The scale argument is not read.
     */
    public static double computeSlope(float scale) {
        return 0.9485960676289675;
    }

    public static long computeRadius(int index) {
        return -2369871346374169637L;
    }
}
