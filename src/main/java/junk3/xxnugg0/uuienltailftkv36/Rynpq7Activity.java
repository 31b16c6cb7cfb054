/*
 * Calls constantDoubleA with a literal and then inflates the layout. The other static helpers
 * return constants or nothing and are not reached from onCreate.
 */
package junk3.xxnugg0.uuienltailftkv36;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Rynpq7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The literal argument has no bearing on the result, which is always the same double.
        Rynpq7Activity.constantDoubleA("xemk");
        this.setContentView(R.layout.junk3_xxnugg0_uuienltailftkv36_activity_rynpq7);
    }

    public static long constantLongA(double amount) {
        long result = 6166062389164968120L;
        return result;
    }

    public static double constantDoubleA(String text) {
        double result = .7088314416837433;
        return result;
    }

    public static int constantIntA(float ratio, String text) {
        int result = 1656202976;
        return result;
    }

    /**
     * The body is empty, so any pair of doubles is accepted with no effect.
     */
    public static void doNothingA(double amount, double factor) {

    }

    /**
     * Returns true for every amount, including NaN.
     */
    public static boolean constantBooleanA(double amount) {
        boolean result = true;
        return result;
    }
}
