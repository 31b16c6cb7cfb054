/*
 * Shows one layout after calling isAccepted and ignoring its answer; both static helpers return
 * constants that do not depend on their inputs.
 */
package junk5.wr8.srvkjy121;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Lrxio1Activity extends Activity {
    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAccepted(true, -151229020);
        setContentView(R.layout.junk5_wr8_srvkjy121_activity_lrxio1);
    }

    /**
     * Rejects every code in both strict and non-strict mode.
     */
    public static boolean isAccepted(boolean strict, int code) {
        return false;
    }

    public static float scaleFor(float factor) {
        return 0.27847177F;
    }

}
