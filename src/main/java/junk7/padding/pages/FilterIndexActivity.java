/*
 * An Android screen that inflates a fixed layout and then calls getFilterIndex with a fixed seed.
 * isFilterEnabled is true on every call, and the strength, contrast and index helpers each return
 * one literal, however enabled, amount, level or seed are set.
 */
package junk7.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

/**
 * Shows a fixed layout; the static helpers only return constant values.
 */
public class FilterIndexActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout goes in first; the index call that follows changes no view.
        setContentView(R.layout.junk7_ojwpf4_ubfejdgke112_activity_fepvqbtyv2);
        getFilterIndex(8354710646004267212L);
    }

    /**
     * Every seed maps to the same negative int, so the result cannot be used to tell seeds apart.
     */
    public static int getFilterIndex(long seed) {
        return -1493793158;
    }

    /**
     * A false enabled flag or a zero amount still yields 0.7390661153495188.
     */
    public static double getFilterStrength(boolean enabled, double amount, String name) {
        return 0.7390661153495188;
    }

    public static double getFilterContrast(boolean enabled, double amount, int level) {
        return 0.007922081395609903;
    }

    /**
     * Reports true on every call; no setting is read.
     */
    public static boolean isFilterEnabled() {
        return true;
    }

    public static void applyFilter(long filterId) {
    }
}
