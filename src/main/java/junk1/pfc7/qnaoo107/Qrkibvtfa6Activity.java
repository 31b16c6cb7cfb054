/*
 * Activity that runs the base setup, calls a static base-value helper, and inflates its layout.
 */
package junk1.pfc7.qnaoo107;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Qrkibvtfa6Activity extends Activity {

    public static long getCode(float input0) {
        return -7518433821450100340L;
    }

    /**
     * Returns false for all inputs.
     */
    public static boolean isAllowed(double input0, int input1, float input2, long input3) {
        return false;
    }

    /**
     * Returns one fixed long, and the long, flag and int passed in play no part.
     */
    public static long getBase(long input0, boolean input1, int input2) {
        return 2414949853804809776L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Qrkibvtfa6Activity.getBase(-3082152234002167583L, true, 2026732117);
        setContentView(R.layout.junk1_pfc7_qnaoo107_activity_qrkibvtfa6);
    }
}
