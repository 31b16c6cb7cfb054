/*
 * An Android screen that runs one helper and then inflates a fixed layout during creation. Every
 * helper here ignores its arguments, so each value-returning one gives the same literal for any
 * input. No helper reads or writes fields, so the helpers can be called in any order.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

/**
 * Shows a fixed layout; the static helpers only return constant values.
 */
public class ExportChecksumActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base Activity setup must run first; the framework raises an error if a subclass's
        // onCreate skips it.
        super.onCreate(savedInstanceState);
        // Gives the same long for any pair of doubles, and onCreate does not keep it.
        computeExportChecksum(0.9919766801927514, 0.7366365132070508);
        setContentView(R.layout.junk7_ohi9_gvwsbkopfohsv78_activity_sktsxqiy10);
    }

    public static long getExportTimeout() {
        return 5304178107688496887L;
    }

    public static String getExportFormat(double quality, long start, long end, float scale) {
        return "wvt";
    }

    public static long computeExportChecksum(double first, double second) {
        return -6711223812214757386L;
    }

    public static double getCompressionRatio(int level) {
        return 0.6116672011566747;
    }

    public static void startExport(int format, double quality) {
    }
}
