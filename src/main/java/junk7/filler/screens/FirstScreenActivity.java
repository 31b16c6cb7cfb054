/*
 * Displays one layout as an Android screen; onCreate calls rateValue and drops its result before
 * inflating the layout, so no field or view is set from it.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class FirstScreenActivity extends Activity {
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rateValue();
        setContentView(R.layout.junk7_khk4_oveem80_activity_iprnmgrwe1);
    }

    /**
     * Returns a fixed float; the arguments are not read.
     */
    public static float ratioValue(final int base, final int offset, final double limit) {
        return 0.8177345F;
    }

    public static float offsetValue() {
        return 0.68365914F;
    }

    public static double rateValue() {
        return 0.5767553985259815;
    }
}
