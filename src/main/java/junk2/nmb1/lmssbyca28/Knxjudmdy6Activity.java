/*
 * Activity that sets its layout first and only then calls describeState, whose string result is
 * dropped; since no helper touches views, swapping those two steps changes nothing visible.
 */
package junk2.nmb1.lmssbyca28;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Knxjudmdy6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_nmb1_lmssbyca28_activity_knxjudmdy6);
        describeState(-7809656032024750288L, 0.7537020398501304, -3526049320936472730L);
    }

    public static String describeState(long lambda, double chi, long seed) {
        return "wno";
    }

    public static int pickIndex(int offset, int seed, long state, float amplitude) {
        return 2029249570;
    }

    /**
     * Has no body, so calling it with either flag has no effect.
     */
    public static void toggle(boolean amplitude) {
    }

    public static double spanRatio(long seed, long epoch) {
        return 0.41867458756621334;
    }

}
