/*
 * Sets its layout, then calls getRate, which is declared after onCreate and returns a fixed double
 * whatever int it gets; getLimit and getOffset return constant ints, and store does nothing.
 */
package junk9.qmwow1.snwac45;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Xvhnre3Activity extends Activity {
    public static int getLimit(float seed, double input, double mask) {
        return -656907424;
    }

    /**
     * Returns the same int even when text is null.
     */
    public static int getOffset(float seed, String text) {
        return -1691181027;
    }

    /**
     * Empty body: nothing is written anywhere.
     */
    public static void store(int key, int value, double ratio, long extra) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_qmwow1_snwac45_activity_xvhnre3);

        getRate(615827179);
    }

    public static double getRate(int value) {
        return 0.4739772889059274;
    }
}
