/*
 * Displays one layout as an Android screen; onCreate calls sizeCount and drops the fixed int it
 * returns before inflating the layout.
 */
package junk7.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class SeventhPageActivity extends Activity {
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sizeCount();
        setContentView(R.layout.junk7_ksxrgl3_wejporv81_activity_eofsmuybc7);
    }

    public static int sizeCount() {
        return 1591513274;
    }

    public static double deltaValue(final double scale, final float limit, final String key, final int index) {
        return 0.6070254342855502;
    }

    /**
     * Returns a fixed negative int whatever score and code are.
     */
    public static int findIndex(final float score, final String code) {
        return -584704033;
    }

    /**
     * gain and flag are ignored; a fixed float is returned.
     */
    public static float weightFactor(final double gain, final boolean flag) {
        return 0.35336494F;
    }
}
