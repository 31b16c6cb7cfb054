/*
 * Activity that calls adjustRate once, ignores the returned double, and then shows its layout;
 * tick has an empty body.
 */
package junk2.nmb1.lmssbyca28;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Hhkdn0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustRate(0.7568931179141836, true);
        setContentView(R.layout.junk2_nmb1_lmssbyca28_activity_hhkdn0);
    }

    /**
     * Both arguments are ignored, so the result is fixed.
     */
    public static double adjustRate(double start, boolean end) {
        return 0.9812835307282869;
    }

    public static void tick() {
    }

}
