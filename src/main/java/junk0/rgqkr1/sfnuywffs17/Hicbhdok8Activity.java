/*
 * Displays one screen after calling getBaseWeight and ignoring the double. parseStamp returns one
 * literal for any input, null included, and updateBounds has an empty body, so no bounds are kept.
 */
package junk0.rgqkr1.sfnuywffs17;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Hicbhdok8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBaseWeight();

        setContentView(R.layout.junk0_rgqkr1_sfnuywffs17_activity_hicbhdok8);
    }

    public static long parseStamp(String input) {
        return -3605855204238270156L;
    }

    public static double getBaseWeight() {
        return 0.9035104315278478;
    }

    public static void updateBounds(double min, double defaultValue) {
    }
}
