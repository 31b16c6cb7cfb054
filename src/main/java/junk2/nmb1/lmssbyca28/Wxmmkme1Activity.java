/*
 * Activity that calls isActive before showing its layout and ignores the answer; each of the four
 * static helpers returns a constant and reads none of its arguments.
 */
package junk2.nmb1.lmssbyca28;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Wxmmkme1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isActive();
        setContentView(R.layout.junk2_nmb1_lmssbyca28_activity_wxmmkme1);
    }

    public static double weightOf(String chi) {
        return 0.6969174015877656;
    }

    /**
     * Returns false on every call; no state is consulted.
     */
    public static boolean isActive() {
        return false;
    }

    public static float levelOf(long chi, boolean id) {
        return 0.10394627F;
    }

    public static int codeOf(boolean beta, double rho, double alpha, String lambda) {
        return 424325268;
    }

}
