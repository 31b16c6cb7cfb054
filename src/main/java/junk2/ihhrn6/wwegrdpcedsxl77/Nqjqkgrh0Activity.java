/*
 * Shows one layout after calling buildLabelText and discarding its string. The other static
 * methods either return a fixed value or have empty bodies, and there are no fields, so call order
 * has no effect.
 */
package junk2.ihhrn6.wwegrdpcedsxl77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Nqjqkgrh0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabelText(0.761256691755645, 0.1667542942644522, 369289548, -7470357619435622146l);
        setContentView(R.layout.junk2_ihhrn6_wwegrdpcedsxl77_activity_nqjqkgrh0);
    }

    /**
     * Always false, and no state is consulted.
     */
    public static boolean hasPending() {
        return false;
    }

    public static String buildLabelText(double arg, double arg2, int arg3, long arg4) {
        return "acxh";
    }

    /**
     * Empty body, so the arguments change nothing.
     */
    public static void updateState(float arg, int arg2, boolean arg3) {
    }

    /**
     * Also empty.
     */
    public static void adjustLevel(double arg, int arg2, double arg3) {
    }
}
