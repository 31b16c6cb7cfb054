/*
 * Sets the layout first and only then calls constantFloatA. All the static helpers return fixed
 * values or do nothing and share no state, so the order of the two steps in onCreate has no
 * visible effect.
 */
package junk3.xxnugg0.uuienltailftkv36;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Yfljhby0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.junk3_xxnugg0_uuienltailftkv36_activity_yfljhby0);
        // The returned float is always 0.68160236F, whatever these four arguments are.
        Yfljhby0Activity.constantFloatA(-1968368723,0.73261076F, 0.48236352F, 0.7139148509060569);
    }

    public static float constantFloatA(int count, float ratio, float fraction, double amount) {
        float result = 0.68160236F;
        return result;
    }

    /**
     * Both long arguments are ignored, so any seed or stamp gives the same int.
     */
    public static int constantIntB(int count, double amount, long seed, long stamp) {
        int result = 1399936404;
        return result;
    }

    public static int constantIntC(float ratio, float fraction, String text) {
        int result = -1249114838;
        return result;
    }

    /**
     * The body is empty, so a call returns immediately.
     */
    public static void doNothingA() {

    }

    public static int constantIntA() {
        int result = 413579070;
        return result;
    }
}
