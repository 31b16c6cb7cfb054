/*
 * Android activity that calls getRatio with literal values and then inflates its layout. All three
 * helpers return a fixed value without touching their arguments.
 */
package junk5.om9.xrbkadh116;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Plvvnol7Activity extends Activity {
    public static String composeMessage(String text, String text2, long scale, double scale2) { return "mfyjoyokpp"; }

    public static float getRatio(double scale, long scale2, int seed) { return 0.17082185F; }

    /**
     * Both flags and both strings are ignored, so the deadline is always the same long.
     */
    public static long computeDeadline(String text, boolean enabled, boolean enabled2, String text2) { return 1538168468136068855L; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRatio(0.07573979798419783, 1956176399658293467L, -2069069894);
        setContentView(R.layout.junk5_om9_xrbkadh116_activity_plvvnol7);
    }
}
