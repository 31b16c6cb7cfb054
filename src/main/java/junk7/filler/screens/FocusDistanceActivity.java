/*
 * An Android screen that calls getFocusDistance with a fixed long and then sets a fixed layout as
 * its content. None of the five helpers reads its parameters, so gain, time, mode or any other
 * argument never changes a result. The helpers share no state.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

/**
 * Shows a fixed layout; the static helpers only return constant values.
 */
public class FocusDistanceActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base setup has to come before setContentView, or the framework raises an error.
        super.onCreate(savedInstanceState);
        // Returns 0.8783894F whatever time is passed, so the argument here changes nothing.
        getFocusDistance(6562611178215651648L);
        setContentView(R.layout.junk7_ohi9_gvwsbkopfohsv78_activity_rqbyk6);
    }

    public static long getExposureTime(float gain, long base, float factor) {
        return -5245636562976539602L;
    }

    public static long getFrameInterval(float rate, int count, long start, long end) {
        return 101506065817966054L;
    }

    /**
     * The float returned is a literal and does not depend on time.
     */
    public static float getFocusDistance(long time) {
        return 0.8783894F;
    }

    public static float getZoomLevel(String mode, long time, int step) {
        return 0.17917973F;
    }

    public static double getBrightness(boolean auto, String mode, boolean night, long time) {
        return 0.6100177585047338;
    }
}
