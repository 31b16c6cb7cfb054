/*
 * Only sets its layout on creation; getSeed returns a constant long and is not called within this
 * class.
 */
package junk9.ua7.eyhxpyqsdg137;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Oqsiixf1Activity extends Activity {
    /**
     * Returns the same value on every call.
     */
    public static long getSeed() {
        return -5113527636299236224L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_ua7_eyhxpyqsdg137_activity_oqsiixf1);
    }
}
