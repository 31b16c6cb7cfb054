/*
 * Activity whose onCreate only runs the base setup and shows its layout; none of the three static
 * helpers is called here, and each ignores its arguments.
 */
package junk2.nmb1.lmssbyca28;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Muxnx11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_nmb1_lmssbyca28_activity_muxnx11);
    }

    public static String formatKey(String id, long mean, String gamma) {
        return "odbea";
    }

    /**
     * Returns one int for any input.
     */
    public static int mixHash(long epoch, double i, boolean mean) {
        return -724644886;
    }

    public static void logEvent(int alpha, String iter) {
    }

}
