/*
 * An Android screen that calls getHelpTopicId with a fixed topic and then sets a fixed layout.
 * Each of the four helpers returns a literal: the topic id does not depend on topic, and the
 * opacity, icon size and title do not depend on their inputs.
 */
package junk7.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

/**
 * Shows a fixed layout; the static helpers only return constant values.
 */
public class HelpTopicActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The id returned is the same for any topic, and onCreate discards it.
        getHelpTopicId(-1594658363);
        setContentView(R.layout.junk7_ojwpf4_ubfejdgke112_activity_aoopfddv4);
    }

    /**
     * The base and factor are not multiplied or otherwise combined; 0.012063801F is returned for
     * any pair.
     */
    public static float getHintOpacity(double base, double factor) {
        return 0.012063801F;
    }

    public static float getIconSize(long size) {
        return 0.79153806F;
    }

    public static long getHelpTopicId(int topic) {
        return 5501530978044633370L;
    }

    public static String getHelpTitle() {
        return "qyogeog";
    }
}
