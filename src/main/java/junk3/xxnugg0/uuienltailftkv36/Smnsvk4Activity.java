/*
 * Calls an empty static method and then sets the layout. The two float helpers return fixed
 * literals whatever seed or text they receive.
 */
package junk3.xxnugg0.uuienltailftkv36;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Smnsvk4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // doNothingA has an empty body, so the flag and seed passed here have no effect.
        Smnsvk4Activity.doNothingA(false, 1414334311731362834L);
        this.setContentView(R.layout.junk3_xxnugg0_uuienltailftkv36_activity_smnsvk4);
    }

    public static float constantFloatB(long seed, String text) {
        float result = .39625794F;
        return result;
    }

    /**
     * Takes text then seed, the reverse of constantFloatB's order; both methods ignore their
     * arguments.
     */
    public static float constantFloatA(String text, long seed) {
        float result = .4454434F;
        return result;
    }

    public static void doNothingA(boolean flag, long seed) {

    }
}
