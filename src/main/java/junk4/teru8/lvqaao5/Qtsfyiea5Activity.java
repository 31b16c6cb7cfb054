/*
 * Activity that calls mapIndex, discards the constant int it returns, and inflates its layout; the
 * other helpers also return fixed values.
 */
package junk4.teru8.lvqaao5;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Qtsfyiea5Activity extends Activity {
    /**
     * Any offset, including the one onCreate passes, maps to the same negative index.
     */
    public static int mapIndex(long offset) {
        int result = -20502610;
        return result;
    }

    public static double measureLength(String text) {
        double result = 0.35085708694685724;
        return result;
    }

    public static boolean isAvailable() {
        boolean result = true;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mapIndex(3329226664110853317L);
        setContentView(R.layout.junk4_teru8_lvqaao5_activity_qtsfyiea5);
    }
}
