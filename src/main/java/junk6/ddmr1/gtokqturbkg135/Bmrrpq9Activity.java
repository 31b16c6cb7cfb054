/*
 * Shows one screen after computing a crop ratio that is then dropped. Both crop helpers return
 * fixed values, ignoring widths, percentages and flags.
 */
package junk6.ddmr1.gtokqturbkg135;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Bmrrpq9Activity extends Activity {

    public static int cropWidth(long defaultWidth, double keepPct) {
        return 1420690496;
    }

    public static double cropRatio(boolean large, float padPct, boolean immediate) {
        return 0.31045583082341177;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The padding percent passed here has no effect, since cropRatio never reads it.
        cropRatio(true, 0.015655875F, false);
        setContentView(R.layout.junk6_ddmr1_gtokqturbkg135_activity_bmrrpq9);
    }

}
