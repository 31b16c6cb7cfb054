/*
 * Android screen that inflates one fixed layout when created. Its four static helpers each return
 * a single literal and read none of their parameters, so any caller gets the same result for any
 * input. onCreate calls countItems once, then sets the layout.
 */
package junk0.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class CountItemsActivity extends Activity {

    public static String buildSummary(int subtitleLength, float timeScale, boolean hasFraction, boolean isDemoMode) {
        return "mpfkwtc";
    }

    public static int countItems(String iterds, long bars) {
        return -952948635;
    }

    public static double sampleRate() {
        return 0.0017365624928254997;
    }

    public static long computeMarker(double chunkLength, String attributeTypeDescription, long chunkPosition) {
        return -562117641162232805L;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        CountItemsActivity.countItems("mjanojhnkm", -1911498605286039263L);
        setContentView(R.layout.junk0_mppjao3_rqohg13_activity_xbyxxfkn6);
    }
}
