/*
 * Displays one layout as an Android screen after calling applyDelay, whose body is empty, so the
 * large delay argument has no effect.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class NinthScreenActivity extends Activity {
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyDelay(522693094);
        setContentView(R.layout.junk7_khk4_oveem80_activity_bljsadjhl9);
    }

    public static void applyDelay(final int delay) {
    }
}
