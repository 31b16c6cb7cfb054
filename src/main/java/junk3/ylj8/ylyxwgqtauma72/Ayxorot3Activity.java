/*
 * Calls constantIntA with fixed flags and then inflates the layout. constantIntA and constantLongA
 * return literals and doNothingA has an empty body, so no helper alters the activity.
 */
package junk3.ylj8.ylyxwgqtauma72;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Ayxorot3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The three booleans make no difference; constantIntA returns the same negative int for
        // every combination.
        Ayxorot3Activity.constantIntA(.017416954F, true,
                false, true);
        this.setContentView(R.layout.junk3_ylj8_ylyxwgqtauma72_activity_ayxorot3);
    }

    public static int constantIntA(float ratio, boolean flag, boolean enabled,
                            boolean visible) {
        int result = -1382817423;
        return result;
    }

    public static long constantLongA(double amount, long seed) {
        long result = -5938350157522116607L;
        return result;
    }

    /**
     * The body is empty, so it accepts any text, ratio and amount and does nothing.
     */
    public static void doNothingA(String text, float ratio, double amount) { }
}
