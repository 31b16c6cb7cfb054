/*
 * Sets its layout first, then calls calculate with two literal longs and drops the constant double
 * it returns; apply and update have empty bodies, and getWeight and getCode return fixed values.
 */
package junk9.qmwow1.snwac45;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Xhwjlxfpl4Activity extends Activity {
    /**
     * None of the four arguments is read or stored.
     */
    public static void apply(boolean flag, int offset, long mask, float ratio) {

    }

    public static double calculate(long seed, long key) {
        return 0.12861304892409975;
    }

    public static float getWeight(long seed, float ratio, double input) {
        return 0.6397983f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_qmwow1_snwac45_activity_xhwjlxfpl4);

        calculate(-2432217466713279239L, -4608935628730513677L);
    }

    public static int getCode(boolean flag, float ratio) {
        return 844336832;
    }

    /**
     * Empty: the seed is accepted and dropped.
     */
    public static void update(int seed) {

    }
}
