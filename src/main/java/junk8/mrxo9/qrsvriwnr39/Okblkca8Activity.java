/*
 * Sets this screen's layout on creation after calling combineValues and dropping its result.
 * isAvailable always returns false, and toTicks and combineValues each return a fixed number; no
 * helper reads its arguments.
 */
package junk8.mrxo9.qrsvriwnr39;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Okblkca8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        combineValues(-6725514633903936791L, 5721680262571065851L, 0.8185080239017396, -1619992784226094342L);
        setContentView(R.layout.junk8_mrxo9_qrsvriwnr39_activity_okblkca8);
    }

    public static boolean isAvailable() {
        return false;
    }

    public static long toTicks(float value, boolean flag) {
        return 986869263066197880L;
    }

    /**
     * No arithmetic is done on the three longs or the double.
     */
    public static int combineValues(long first, long second, double value, long third) {
        return -512773901;
    }
}
