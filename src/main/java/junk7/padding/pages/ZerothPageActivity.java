/*
 * Displays one layout as an Android screen, then calls loadFactor, which returns a fixed float
 * that onCreate discards.
 */
package junk7.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class ZerothPageActivity extends Activity {
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_ksxrgl3_wejporv81_activity_mapvdmt0);
        loadFactor();
    }

    public static float loadFactor() {
        return 0.771135F;
    }
}
