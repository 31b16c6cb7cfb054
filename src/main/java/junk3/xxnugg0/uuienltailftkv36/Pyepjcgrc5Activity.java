/*
 * Calls a boolean helper and then inflates its layout. The helpers return fixed doubles or true,
 * and doNothingA has an empty body.
 */
package junk3.xxnugg0.uuienltailftkv36;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Pyepjcgrc5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // constantBooleanA takes no arguments and always yields true, so this line leaves the
        // activity unchanged before the layout is set.
        Pyepjcgrc5Activity.constantBooleanA();
        this.setContentView(R.layout.junk3_xxnugg0_uuienltailftkv36_activity_pyepjcgrc5);
    }

    /**
     * The body is empty, so any count and float values, NaN or infinite included, return at once
     * without effect.
     */
    public static void doNothingA(int count, float ratio, float fraction) {

    }

    public static boolean constantBooleanA() {
        boolean result = true;
        return result;
    }

    public static double constantDoubleB(float ratio, float fraction, boolean flag) {
        double result = .42055739813011694;
        return result;
    }

    public static double constantDoubleC(double amount, String text, int count) {
        double result = .6848249242394189;
        return result;
    }

    /**
     * Both String arguments may be null, since neither is read.
     */
    public static double constantDoubleA(double amount, String text, boolean flag, String label) {
        double result = .7527185685027984;
        return result;
    }
}
