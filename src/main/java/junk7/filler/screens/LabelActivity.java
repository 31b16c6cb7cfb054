/*
 * An Android screen that calls buildLabel once while it is created and then shows a fixed layout.
 * Both helpers return literals, so isFeatureEnabled reports true for every name and flag.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

/**
 * Shows a fixed layout; the static helpers only return constant values.
 */
public class LabelActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The label is the same literal for any number and value, and onCreate does not store it.
        buildLabel(-1608660325, 1324014103922053745L);
        setContentView(R.layout.junk7_ohi9_gvwsbkopfohsv78_activity_afbrhubv7);
    }

    /**
     * The result is true for any combination of flag and name.
     */
    public static boolean isFeatureEnabled(boolean canExistMainSplash, String name) {
        return true;
    }

    public static String buildLabel(int number, long value) {
        return "xhvhj";
    }
}
