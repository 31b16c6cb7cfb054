/*
 * Sets up one screen from its layout resource after calling computeOffset and dropping the
 * returned long. None of the static helpers reads its parameters or holds state, so each yields
 * the same constant on every call.
 */
package junk2.ihhrn6.wwegrdpcedsxl77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Kwiuavm4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeOffset(0.08039212174720078, 0.9103649212567524, 0.9811255f, -807060441);
        setContentView(R.layout.junk2_ihhrn6_wwegrdpcedsxl77_activity_kwiuavm4);
    }

    /**
     * Same long for any input, including the values passed from onCreate.
     */
    public static long computeOffset(double arg, double arg2, float arg3, int arg4) {
        return -7252498471438933185l;
    }

    /**
     * Ignores the flag and all three floats.
     */
    public static float blendRatio(boolean arg, float arg2, float arg3, float arg4) {
        return 0.60667247f;
    }

    public static String formatKey(long arg) {
        return "iswujdlyau";
    }
}
