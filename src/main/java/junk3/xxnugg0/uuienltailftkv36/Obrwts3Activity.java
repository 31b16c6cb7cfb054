/*
 * Runs one static helper and then inflates the layout. Every helper in the class returns a literal
 * fixed at compile time, so callers get identical values whatever they pass, and the order of the
 * calls does not matter.
 */
package junk3.xxnugg0.uuienltailftkv36;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Obrwts3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, but constantDoubleB neither reads nor writes any state, so
        // swapping the two lines would not change what is shown.
        Obrwts3Activity.constantDoubleB(0.4257112246937522, 541663499, "lrydvc", true);
        this.setContentView(R.layout.junk3_xxnugg0_uuienltailftkv36_activity_obrwts3);
    }

    public static double constantDoubleC(int count) {
        double result = 0.8044855946675834;
        return result;
    }

    public static double constantDoubleA(float ratio, double amount, long seed) {
        double result = 0.08425512095512988;
        return result;
    }

    /**
     * A null text or NaN amount is accepted and ignored; the result is always the same string
     * literal.
     */
    public static String constantStringA(double amount, String text, double factor, int count) {
        String result = "hiqtiornc";
        return result;
    }

    public static double constantDoubleB(double amount, int count, String text, boolean flag) {
        double result = 0.43300958908740295;
        return result;
    }

    /**
     * Returns the same negative long for any amount or text.
     */
    public static long constantLongA(double amount, String text) {
        long result = -8381998644778819554L;
        return result;
    }
}
