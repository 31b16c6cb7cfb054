/*
 * Calls spreadRadius with fixed arguments and drops the result before inflating the layout. The
 * four static helpers all ignore their parameters and return constant strings or floats, so no
 * call here depends on input.
 */
package junk5.expjdc0.rfhbm103;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Akahacky3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Nothing is stored from this call.
        spreadRadius(0.009560764003315958, false, "rud", -1987119282385923019L);
        setContentView(R.layout.junk5_expjdc0_rfhbm103_activity_akahacky3);
    }

    public static String formatTitle(float weight) {
        return "rdcysu";
    }

    public static float mixLevel(String input, String tag, double factor) {
        return 0.8648335f;
    }

    public static String buildPrefix(int index, long seed, int size, boolean flag) {
        return "nrsffjuc";
    }

    public static float spreadRadius(double factor, boolean direction, String input, long salt) {
        return 0.43881583f;
    }
}
