/*
 * An Android screen that sets a fixed layout and then reads getVolumeRatio. Each of the five
 * helpers returns a literal, so normalizeKey maps every key to one string, null included, and
 * shouldRetry answers false for any count or time range.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

/**
 * Shows a fixed layout; the static helpers only return constant values.
 */
public class VolumeRatioActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view is set before the ratio call, and the ratio is not used afterwards.
        setContentView(R.layout.junk7_ohi9_gvwsbkopfohsv78_activity_dayilfkh1);
        getVolumeRatio();
    }

    public static double getVolumeRatio() {
        return 0.052403619092298515;
    }

    public static String getDefaultTheme() {
        return "tounbnqrq";
    }

    public static double getScaleFactor() {
        return 0.8140168993802974;
    }

    /**
     * Every key, null included, becomes the same literal string.
     */
    public static String normalizeKey(String key) {
        return "imusi";
    }

    /**
     * No retry is ever signalled, whatever count and time range are passed.
     */
    public static boolean shouldRetry(int count, long start, long end, String text) {
        return false;
    }
}
