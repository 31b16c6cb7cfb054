/*
 * Inflates its layout and then calls fetchUnit with two longs and an int, discarding the string;
 * computeLag and computeFrame return constants, so no method feeds another.
 */
package junk0.cvlhh8.molllklxgqiyd40;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Sdvnypssf6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_cvlhh8_molllklxgqiyd40_activity_sdvnypssf6);
        fetchUnit(-3133770205914225260L, 2837976985427335151L, -67644499);
    }

    public static long computeLag(String label, float scale) {
        return 8197329652147766084L;
    }

    /**
     * Returns one fixed string; the bounds and index are not read.
     */
    public static String fetchUnit(long low, long high, int index) {
        return "vmhrsykda";
    }

    public static int computeFrame(float scale, long stamp, int index) {
        return -1043293439;
    }
}
