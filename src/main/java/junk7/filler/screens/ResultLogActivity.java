/*
 * An Android screen that inflates a fixed layout and then calls logResult with a fixed string,
 * flag and score. measureConfidence returns the same float for any value and label.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

/**
 * Shows a fixed layout; the static helpers only return constant values.
 */
public class ResultLogActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before the helper runs, and logResult touches no view, so swapping the
        // two calls would not change what is drawn.
        setContentView(R.layout.junk7_ohi9_gvwsbkopfohsv78_activity_hkjnljp0);
        logResult("cmufjnx", true, 0.6336289395282947);
    }

    /**
     * Neither value nor label affects the 0.27590233F that comes back.
     */
    public static float measureConfidence(double value, String label) {
        return 0.27590233F;
    }

    public static void logResult(String result, boolean success, double score) {
    }
}
