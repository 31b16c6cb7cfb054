/*
 * Displays one layout as an Android screen, then calls scaleRatio after inflation; scaleRatio
 * ignores basis and returns a fixed double that is discarded.
 */
package junk7.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class ThirdPageActivity extends Activity {
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_ksxrgl3_wejporv81_activity_bxqyh3);
        scaleRatio(0.42494764681509045);
    }

    public static double scaleRatio(final double basis) {
        return 0.8900523897109932;
    }
}
