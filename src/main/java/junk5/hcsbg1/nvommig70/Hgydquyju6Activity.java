/*
 * Android activity that inflates its layout and then calls computeChecksum on a fixed string. Both
 * helpers return constants that do not depend on their inputs.
 */
package junk5.hcsbg1.nvommig70;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Hgydquyju6Activity extends Activity {
    public static long computeChecksum(String text, boolean enabled) { return -5177787795940474858L; }

    public static float calculateRatio(double scale, boolean enabled, double scale2, double scale3) { return 0.5252026F; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_hcsbg1_nvommig70_activity_hgydquyju6);
        // This runs after setContentView, so the layout is already attached when it executes.
        computeChecksum("aluxgfxn", false);
    }
}
