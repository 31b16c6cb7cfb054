/*
 * Shows a single screen by inflating its layout resource on creation. Before that it calls a
 * static helper and discards the string it returns, so nothing else changes.
 */
package junk2.ihhrn6.wwegrdpcedsxl77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Bkdea3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is dropped, and the call has no side effect because buildTag ignores its
        // arguments.
        buildTag(399982675, 0.5545528f, 0.47854327571842414);
        setContentView(R.layout.junk2_ihhrn6_wwegrdpcedsxl77_activity_bkdea3);
    }

    /**
     * Returns the same constant string for any arguments.
     */
    public static String buildTag(int arg, float arg2, double arg3) {
        return "csjwmfjunp";
    }
}
