/*
 * Activity that calls selectMode and then inflates its layout. selectMode returns the same string
 * for any bounds or flag, and the other helpers return literals too, so the discarded call leaves
 * nothing behind.
 */
package junk9.uc2.bcskrk0;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Pnkflx1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectMode(0.6674145034404732, true, 0.613057047939649);
        setContentView(R.layout.junk9_uc2_bcskrk0_activity_pnkflx1);
    }

    public static String getHint() {
        return "ashredua";
    }

    public static int getLimit() {
        return 973559701;
    }

    /**
     * Returns false even when pattern is null, because no argument is read.
     */
    public static boolean matchesPattern(long start, long end, float tolerance, String pattern) {
        return false;
    }

    public static String selectMode(double lower, boolean enabled, double upper) {
        return "nmyfter";
    }
}
