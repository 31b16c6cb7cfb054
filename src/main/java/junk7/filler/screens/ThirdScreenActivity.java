/*
 * Displays one layout as an Android screen after calling applyScale, whose body is empty; the
 * remaining static methods each return a fixed value.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class ThirdScreenActivity extends Activity {
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyScale(0.2689445F);
        setContentView(R.layout.junk7_khk4_oveem80_activity_pidwafndc3);
    }

    public static void applyScale(final float scale) {
    }

    public static double baseRate() {
        return 0.7001353895885047;
    }

    /**
     * Returns one fixed long whatever key, name, seed or flag is passed, null strings included.
     */
    public static long labelStamp(final String key, final String name, final float seed, final boolean flag) {
        return 3493796033596994132L;
    }

    public static double peakRate() {
        return 0.8208491265434155;
    }
}
