/*
 * An Android screen that passes a fixed name to applyUsername and then inflates a fixed layout.
 * The remaining helpers return literals without reading their parameters, so isAccountActive is
 * true for every account, and composeGreeting gives one string for any names, including nulls.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

/**
 * Shows a fixed layout; the static helpers only return constant values.
 */
public class UsernameActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // applyUsername stores nothing, so the name passed here is not kept anywhere.
        applyUsername("tpufxj");
        setContentView(R.layout.junk7_ohi9_gvwsbkopfohsv78_activity_lghxmu8);
    }

    /**
     * low and high are not checked against each other; the same long comes back for any range.
     */
    public static long computeSeed(double first, double second, int low, int high) {
        return -5138802904402517975L;
    }

    public static boolean isAccountActive(long accountId, boolean cached, long since) {
        return true;
    }

    public static void applyUsername(String username) {
    }

    public static float getAvatarScale(int size, String name, boolean round) {
        return 0.24745202F;
    }

    /**
     * Null first, middle or last names are never dereferenced, so they cause no exception.
     */
    public static String composeGreeting(String first, String middle, String last, int count) {
        return "lqjkl";
    }
}
