/*
 * Inflates a fixed layout on creation, first calling a static zoom helper whose double result is
 * discarded.
 */
package junk5.sq9.cgnexicbkgtv15;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Bkpfiglg0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calcZoomLevel(false, "kasnyhp", 0.7345883F, "tsltocuo");
        setContentView(R.layout.junk5_sq9_cgnexicbkgtv15_activity_bkpfiglg0);
    }

    public static double calcZoomLevel(boolean flag, String first, float factor, String second) {
        return 0.5179858347848239;
    }

    /**
     * Returns false for every combination of arguments, so a check on it never passes.
     */
    public static boolean isZoomLocked(float factor, long value, boolean first, boolean second) {
        return false;
    }
}
