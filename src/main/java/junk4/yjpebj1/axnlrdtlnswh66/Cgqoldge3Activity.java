/*
 * Activity whose onCreate only inflates its own layout. The void static helpers have empty bodies,
 * and the others return a fixed value whatever arguments they get.
 */
package junk4.yjpebj1.axnlrdtlnswh66;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Cgqoldge3Activity extends Activity {

    public static void logMetrics(double d1, double d2, int i, boolean bl) {
    }

    public static void recordEvent(double d, boolean bl, String str, long v) {
    }

    /**
     * Returns the same double for every input, including null strings, because its parameters are
     * never read.
     */
    public static double computeOffset(String str1, String str2, int i) {
        return 0.24036919777245846d;
    }

    public static String getCaption(float x, long v, int i) {
        return "dshjo";
    }

    public static void updateBounds(boolean bl, int i, boolean bl2, double d) {
    }

    @Override
    public void onCreate(Bundle _savedInstanceState) {
        super.onCreate(_savedInstanceState);
        setContentView(R.layout.junk4_yjpebj1_axnlrdtlnswh66_activity_cgqoldge3);
    }
}
