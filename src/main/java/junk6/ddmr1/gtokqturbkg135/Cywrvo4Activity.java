/*
 * Shows one screen after computing a palette seed and dropping it. The five static palette helpers
 * each return a constant, so brush, angle, spacing and jitter values change nothing.
 */
package junk6.ddmr1.gtokqturbkg135;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Cywrvo4Activity extends Activity {

    public static long paletteSeed(float pressure, java.lang.String brushId) {
        return -7440301554355698170L;
    }

    /**
     * The string arguments are never parsed, so null or malformed spacing and jitter still return
     * the same int.
     */
    public static int colorIndex(float angle, long intensity, java.lang.String spacing, java.lang.String jitter) {
        return -211216035;
    }

    public static float hueShift(float direction, double scatter) {
        return 0.18609053F;
    }

    public static double colorLabel(boolean enabled, java.lang.String rotation) {
        return 0.6800431051425911;
    }

    public static int saturationCode(long duration, float eraserMode) {
        return -1694860195;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The seed is computed before the layout is set, but it is not stored or passed on, so the
        // screen is unaffected.
        paletteSeed(0.025355697F, "lypcox");
        setContentView(R.layout.junk6_ddmr1_gtokqturbkg135_activity_cywrvo4);
    }

}
