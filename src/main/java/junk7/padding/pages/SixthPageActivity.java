/*
 * Displays one layout as an Android screen; onCreate calls applyToggle, whose body is empty,
 * before inflating the layout.
 */
package junk7.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class SixthPageActivity extends Activity {
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyToggle(false);
        setContentView(R.layout.junk7_ksxrgl3_wejporv81_activity_xiefwep6);
    }

    /**
     * Returns the same int for both values of toggle.
     */
    public static int flagCount(final boolean toggle) {
        return 1590231206;
    }

    public static void applyToggle(final boolean flag) {
    }

    /**
     * Empty body; the class holds no fields for it to reset.
     */
    public static void resetState() {
    }

    public static double baseRatio() {
        return 0.6741830424319245;
    }
}
