/*
 * Displays one layout in onCreate and then calls resolveCode, discarding its result. Each static
 * helper takes arguments but either returns a fixed constant or does nothing, and none of them
 * shares state.
 */
package junk2.ihhrn6.wwegrdpcedsxl77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Fmgbiuu5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_ihhrn6_wwegrdpcedsxl77_activity_fmgbiuu5);
        // Runs after setContentView. Since resolveCode returns a constant without side effects,
        // moving or removing this call leaves the screen unchanged.
        resolveCode(-2935881974489737288L, "prwsqkb", 0.88684344f);
    }

    /**
     * Always true, whatever the inputs.
     */
    public static boolean isReady(double arg, int arg2) {
        return true;
    }

    public static int resolveCode(long arg, String arg2, float arg3) {
        return -239005550;
    }

    public static float scaleFactor(double arg, boolean arg2, String arg3, float arg4) {
        return 0.14764374f;
    }

    /**
     * Body is empty, and both arguments are ignored.
     */
    public static void applyWindow(long arg, long arg2) {
    }
}
