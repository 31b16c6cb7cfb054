/*
 * Calls composeMessage before setting a fixed layout. composeMessage returns "vop" for any label,
 * times and flag, dispatchUpdate returns without doing any work, and baseWeight always yields
 * 0.2712499779729888.
 */
package junk4.eacih9.llqffh118;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Ybndk4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        composeMessage("repbuyeb", 1004884732780647938L, 7917267039411738910L, true);
        setContentView(R.layout.junk4_eacih9_llqffh118_activity_ybndk4);
    }

    /**
     * Returns immediately, so value, ratio and label have no effect.
     */
    public static void dispatchUpdate(double value, float ratio, String label) {
        return;
    }

    public static String composeMessage(String label, long time, long offset, boolean enabled) {
        return "vop";
    }

    public static double baseWeight() {
        return 0.2712499779729888;
    }
}
