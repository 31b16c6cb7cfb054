/*
 * Inflates a fixed layout when created, after computing a filter label it throws away; each filter
 * helper returns a literal and ignores its parameters.
 */
package junk5.sqn8.dpsmypgxsfal37;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Jpmihfcs3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        filterLabel(false, true, 0.85633004F);
        setContentView(R.layout.junk5_sqn8_dpsmypgxsfal37_activity_jpmihfcs3);
    }

    public static long getFilterId() {
        return -4888816371429321095L;
    }

    public static float filterScore(String text, boolean first, boolean second, long value) {
        return 0.35799116F;
    }

    /**
     * Returns the same negative int for every combination of doubles, flag and factor.
     */
    public static int filterCount(double first, double second, boolean flag, float factor) {
        return -1796728258;
    }

    public static String filterLabel(boolean first, boolean second, float factor) {
        return "xycalabk";
    }
}
