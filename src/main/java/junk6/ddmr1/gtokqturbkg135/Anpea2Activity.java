/*
 * Shows one screen and then calls applyFilter, which is empty. The other statics return constants
 * whatever steps, intensity, style or flags they receive.
 */
package junk6.ddmr1.gtokqturbkg135;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Anpea2Activity extends Activity {

    public static float defaultStrength() {
        return 0.7140417F;
    }

    public static long fadeAmount(boolean reverse) {
        return 3752865823013218207L;
    }

    public static java.lang.String modeName(float thickness, boolean until) {
        return "clyb";
    }

    public static float kernelSize(double steps, int intensity, double smoothing, java.lang.String style) {
        return 0.73752177F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_ddmr1_gtokqturbkg135_activity_anpea2);
        // This runs after setContentView, but because applyFilter has no body, the displayed
        // layout is left exactly as inflated.
        applyFilter();
    }

    /**
     * The empty body means no view or field is changed.
     */
    public static void applyFilter() {}

}
