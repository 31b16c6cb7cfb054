/*
 * Sets its layout after calling getLevel and dropping its constant float; isActive and getSpeed
 * also return fixed values without looking at their arguments.
 */
package junk9.ua7.eyhxpyqsdg137;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Qwrvv4Activity extends Activity {
    public static float getLevel() {
        return 0.21735448f;
    }

    /**
     * Returns true whether flag is true or false.
     */
    public static boolean isActive(boolean flag) {
        return true;
    }

    /**
     * Returns the same float for any text, value, mask or count.
     */
    public static float getSpeed(String text, long value, double mask, long count) {
        return 0.38639688f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getLevel();

        setContentView(R.layout.junk9_ua7_eyhxpyqsdg137_activity_qwrvv4);
    }
}
