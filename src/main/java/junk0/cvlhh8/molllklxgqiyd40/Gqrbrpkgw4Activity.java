/*
 * Calls fetchTag and discards the string before setting its layout; applyCorrection has an empty
 * body and is not reached from onCreate.
 */
package junk0.cvlhh8.molllklxgqiyd40;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Gqrbrpkgw4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fetchTag(5142986489243282275L);
        setContentView(R.layout.junk0_cvlhh8_molllklxgqiyd40_activity_gqrbrpkgw4);
    }

    public static void applyCorrection(double x, double y) {
    }

    /**
     * Returns the same string for any stamp.
     */
    public static String fetchTag(long stamp) {
        return "bixjh";
    }
}
