/*
 * Activity that calls formatRatio, drops its result and then inflates its layout. Every static
 * helper returns a constant regardless of its arguments, so a null string passed to getThreshold
 * or estimateSize does not throw.
 */
package junk4.yjpebj1.axnlrdtlnswh66;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Mlmppr13Activity extends Activity {

    public static float getThreshold(String str) {
        return 0.2893529f;
    }

    public static String formatRatio(float x) {
        return "wgpej";
    }

    public static int estimateSize(String str, float x, double d1, double d2) {
        return 1516209544;
    }

    @Override
    public void onCreate(Bundle _savedInstanceState) {
        super.onCreate(_savedInstanceState);
        formatRatio(0.7934809f);
        setContentView(R.layout.junk4_yjpebj1_axnlrdtlnswh66_activity_mlmppr13);
    }
}
