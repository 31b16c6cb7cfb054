/*
 * Sets its layout after calling getRatio with a literal int and a short string; process is empty,
 * and getThreshold and getRatio return fixed floats.
 */
package junk9.ua7.eyhxpyqsdg137;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Pjjnbb6Activity extends Activity {
    /**
     * Empty body: no argument is read.
     */
    public static void process(float seed, int key, boolean flag) {

    }

    public static float getThreshold() {
        return 0.6007921f;
    }

    /**
     * Neither mask nor text is read, so a null text is accepted.
     */
    public static float getRatio(int mask, String text) {
        return 0.92540324f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getRatio(-400114263, "gtu");

        setContentView(R.layout.junk9_ua7_eyhxpyqsdg137_activity_pjjnbb6);
    }
}
