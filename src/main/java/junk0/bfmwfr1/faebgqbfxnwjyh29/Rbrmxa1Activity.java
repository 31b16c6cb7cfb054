/*
 * Shows a fixed layout, then calls applyLimits, whose body is empty; fetchTitle returns one string
 * for any bounds or inclusivity flags.
 */
package junk0.bfmwfr1.faebgqbfxnwjyh29;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Rbrmxa1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_bfmwfr1_faebgqbfxnwjyh29_activity_rbrmxa1);
        applyLimits(true, -1541524454, false, -5884455533918211499L);
    }

    public static String fetchTitle(double low, boolean lowInclusive, double high, boolean highInclusive) {
        return "kccu";
    }

    /**
     * All four arguments are ignored, so the values passed from onCreate have no effect.
     */
    public static void applyLimits(boolean enabled, int index, boolean strict, long stamp) {
    }
}
