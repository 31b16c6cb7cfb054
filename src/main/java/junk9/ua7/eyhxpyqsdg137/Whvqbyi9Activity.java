/*
 * Sets its layout after calling isOn and discarding the true it returns; log has an empty body.
 */
package junk9.ua7.eyhxpyqsdg137;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Whvqbyi9Activity extends Activity {
    public static boolean isOn() {
        return true;
    }

    /**
     * Nothing is logged or kept, and the arguments are dropped.
     */
    public static void log(int key, int value, String text) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isOn();

        setContentView(R.layout.junk9_ua7_eyhxpyqsdg137_activity_whvqbyi9);
    }
}
