/*
 * Displays one layout as an Android screen; onCreate calls sampleLong with fixed arguments and
 * discards its result before inflating the layout.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class SecondScreenActivity extends Activity {
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleLong(false, 0.7147014057135144);
        setContentView(R.layout.junk7_khk4_oveem80_activity_bgyeeg2);
    }

    public static long sampleLong(final boolean flag, final double ratio) {
        return 8918874516394193053L;
    }

    /**
     * Returns one fixed double; none of the four arguments is read, so null strings are accepted.
     */
    public static double sampleDouble(final String key, final float offset, final String name, final int count) {
        return 0.9756789709696421;
    }
}
