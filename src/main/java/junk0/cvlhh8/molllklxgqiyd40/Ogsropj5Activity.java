/*
 * Calls fetchKey with a long literal and discards the returned string, then inflates its layout;
 * applyStep has an empty body and isPending returns false for every input.
 */
package junk0.cvlhh8.molllklxgqiyd40;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Ogsropj5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fetchKey(-5431672814802825340L);
        setContentView(R.layout.junk0_cvlhh8_molllklxgqiyd40_activity_ogsropj5);
    }

    /**
     * Yields the same string whatever stamp is.
     */
    public static String fetchKey(long stamp) {
        return "jds";
    }

    public static void applyStep(double value, float scale) {
    }

    public static boolean isPending(boolean flag, String label, boolean other) {
        return false;
    }
}
