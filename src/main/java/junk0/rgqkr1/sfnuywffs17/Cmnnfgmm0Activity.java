/*
 * Displays one screen, setting the cmnnfgmm0 layout right after the base onCreate. doNothing has
 * an empty body, and labelFor returns one fixed string for any name, size or scale.
 */
package junk0.rgqkr1.sfnuywffs17;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Cmnnfgmm0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_rgqkr1_sfnuywffs17_activity_cmnnfgmm0);
    }

    public static void doNothing() {
    }

    public static String labelFor(String name, int width, int height, float scale) {
        return "cvybts";
    }

}
