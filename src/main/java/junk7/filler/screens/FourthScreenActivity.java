/*
 * Displays one layout as an Android screen; onCreate calls no helper, and both static methods
 * return fixed constants.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class FourthScreenActivity extends Activity {
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_khk4_oveem80_activity_wcntbk4);
    }

    /**
     * value and stamp are ignored; the result is a fixed negative long.
     */
    public static long timeStamp(final double value, final long stamp) {
        return -596556141410380731L;
    }

    public static double ratioLimit() {
        return 0.15329227737664675;
    }
}
