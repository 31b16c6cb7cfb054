/*
 * An Android screen that sets a fixed layout and then calls getSensorGain with four fixed
 * arguments. getCameraId and getSensorGain each return one literal whatever they are given, and no
 * helper keeps any state between calls.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

/**
 * Shows a fixed layout; the static helpers only return constant values.
 */
public class SensorGainActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view is set before the gain call, so the layout is in place even though the
        // gain value is not used afterwards.
        setContentView(R.layout.junk7_ohi9_gvwsbkopfohsv78_activity_sfjvsg2);
        getSensorGain(816619645, 726472051796105194L, 0.09289324F, 0.47008814745136973);
    }

    public static int getCameraId() {
        return -73184333;
    }

    /**
     * Index, time, level and ratio are all ignored, and the result is 0.49045414F in every case.
     */
    public static float getSensorGain(int index, long time, float level, double ratio) {
        return 0.49045414F;
    }

    public static void selectFlashMode(int mode) {
    }
}
