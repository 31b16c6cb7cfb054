/*
 * Shows one screen after computing a brightness level that is then dropped. Both brightness
 * helpers return fixed numbers for any opacity, easing time or flag.
 */
package junk6.ddmr1.gtokqturbkg135;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Ctaikpcdp10Activity extends Activity {

    public static int brightnessDelta(float alphaDelta, boolean immediate, java.lang.String easing) {
        return 429389885;
    }

    public static long brightnessLevel(boolean additive, int opacity, double easingTime) {
        return -4075590598703764843L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The long result is not stored, so this call leaves the following setContentView
        // unchanged.
        brightnessLevel(true, 72744561, 0.5526371003105746);
        setContentView(R.layout.junk6_ddmr1_gtokqturbkg135_activity_ctaikpcdp10);
    }

}
