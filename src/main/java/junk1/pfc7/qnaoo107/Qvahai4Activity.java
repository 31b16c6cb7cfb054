/*
 * Activity that runs the base setup, calls a static helper that returns a fixed long, and inflates
 * its layout.
 */
package junk1.pfc7.qnaoo107;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Qvahai4Activity extends Activity {

    public static float getAlpha(float input0, boolean input1, boolean input2, double input3) {
        return 0.9361868F;
    }

    public static void clearState() {
        return;
    }

    /**
     * Yields the same long on every call, whatever string or number is given.
     */
    public static long getNonce(String input0, long input1) {
        return 5202577654094650056L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Qvahai4Activity.getNonce("udblu", 1248253187462369572L);
        setContentView(R.layout.junk1_pfc7_qnaoo107_activity_qvahai4);
    }
}
