/*
 * An Android screen that calls getShareCode with fixed values and then inflates a fixed layout.
 * The code, progress, weight and URL helpers each return one literal, so buildShareUrl returns the
 * same string for any target and the secure flag has no effect.
 */
package junk7.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

/**
 * Shows a fixed layout; the static helpers only return constant values.
 */
public class ShareCodeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The code returned is the same negative int for any inputs, and onCreate does not keep
        // it.
        getShareCode(-1478758977, true, 1276862483, "lqgp");
        setContentView(R.layout.junk7_ojwpf4_ubfejdgke112_activity_uskkihsqo7);
    }

    public static int getShareCode(int first, boolean flag, int second, String tag) {
        return -1288675174;
    }

    public static float getShareProgress() {
        return 0.3470615F;
    }

    public static double getShareWeight(float weight) {
        return 0.8483239346407621;
    }

    /**
     * Target, time, name and secure are all ignored; a null target causes no exception.
     */
    public static String buildShareUrl(String target, long time, String name, boolean secure) {
        return "nydmvo";
    }
}
