/*
 * Shows one screen built from a layout resource, but first calls labelFor and discards what it
 * returns. Each static helper ignores all of its parameters and returns the same value on every
 * call, so null strings or any numbers give identical results.
 */
package junk5.ssvqu3.eromgxbncu91;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Bdpfumx2Activity extends Activity {
    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned label is dropped, and labelFor has no side effects, so this call does not
        // change the screen.
        labelFor(2022150494, 0.8903503153567282, true, 0.3081767F);
        setContentView(R.layout.junk5_ssvqu3_eromgxbncu91_activity_bdpfumx2);
    }

    public static int codeFor(String value) {
        return -1709772997;
    }

    public static String labelFor(int count, double ratio, boolean enabled, float scale) {
        return "nucttat";
    }

    public static double ratioFor(double base, boolean enabled, String key, int count) {
        return 0.17755180429900597;
    }

    public static double weightFor(String key, int index) {
        return 0.9544372609987626;
    }

}
