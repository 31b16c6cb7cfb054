/*
 * Displays one layout after calling gainFactor, whose double is discarded. The five static helpers
 * ignore their inputs and return constants, and no fields are shared, so their results never
 * change.
 */
package junk2.it3.anebvfnlwxf92;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Yohwu8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gainFactor(false, 0.72978824f, 6507491046638627067l);
        setContentView(R.layout.junk2_it3_anebvfnlwxf92_activity_yohwu8);
    }

    /**
     * True for any flag and value.
     */
    public static boolean isCollapsed(boolean arg, double arg2) {
        return true;
    }

    /**
     * Takes no input and returns a fixed float.
     */
    public static float opacityLevel() {
        return 0.6670167f;
    }

    public static String titleText(boolean arg) {
        return "kxpcj";
    }

    /**
     * Same name for every long.
     */
    public static String iconName(long arg) {
        return "aotfuso";
    }

    public static double gainFactor(boolean arg, float arg2, long arg3) {
        return 0.31468200814579483;
    }
}
