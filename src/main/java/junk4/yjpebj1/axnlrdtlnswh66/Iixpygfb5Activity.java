/*
 * Activity that calls pickDelay and then inflates its layout. pickDelay ignores its string, flag
 * and long arguments and returns one fixed long, which onCreate discards, and the other helpers
 * likewise return constants.
 */
package junk4.yjpebj1.axnlrdtlnswh66;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Iixpygfb5Activity extends Activity {

    public static double scoreItem(double d, String str) {
        return 0.4899388395973785d;
    }

    public static int countSlots(boolean bl1, boolean bl2, int i1, int i2) {
        return -956099181;
    }

    public static long pickDelay(String str, boolean bl, long v) {
        return 5626801944252749019L;
    }

    @Override
    public void onCreate(Bundle _savedInstanceState) {
        super.onCreate(_savedInstanceState);
        pickDelay("qbbjokkn", false, 1014244655938380512L);
        setContentView(R.layout.junk4_yjpebj1_axnlrdtlnswh66_activity_iixpygfb5);
    }
}
