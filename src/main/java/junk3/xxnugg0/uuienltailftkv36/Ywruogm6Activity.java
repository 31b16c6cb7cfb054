/*
 * onCreate only inflates the layout. The three static helpers, which it does not call, return a
 * fixed double, long and float and ignore all their parameters.
 */
package junk3.xxnugg0.uuienltailftkv36;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Ywruogm6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.junk3_xxnugg0_uuienltailftkv36_activity_ywruogm6);
    }

    /**
     * A null text or label is fine, since neither is read.
     */
    public static double constantDoubleA(String text, String label) {
        double result = 0.7858949708752574;
        return result;
    }

    public static long constantLongA(String text) {
        long result = 8881063408911135842L;
        return result;
    }

    /**
     * Returns the same float literal for any seed, text or amount.
     */
    public static float constantFloatA(long seed, String text, double amount) {
        float result = .6860457F;
        return result;
    }
}
