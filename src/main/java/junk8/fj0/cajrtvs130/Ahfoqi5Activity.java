/*
 * Shows a single screen: onCreate runs the base setup, calls one static helper, then inflates this
 * class's layout. The helpers return fixed literals and read no arguments or state.
 */
package junk8.fj0.cajrtvs130;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Ahfoqi5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fetchVersion(0.8175287115776565, "eqndkgvfcv", 2008521089);
        setContentView(R.layout.junk8_fj0_cajrtvs130_activity_ahfoqi5);
    }

    /**
     * Gives the same constant for any arguments.
     */
    public static long computeToken(double value, long number, float amount) {return -6873296973062054621L;}

    public static long fetchVersion(double value, String text, int index) {return -1366660642788924545L;}

    public static String buildLabel(double value, String text) {return "icfxeoohj";}

}
