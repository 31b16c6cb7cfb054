/*
 * Sets this screen's layout on creation after a call to parseScale whose result is dropped. Every
 * static helper ignores its arguments and returns one fixed value, and scheduleAt has an empty
 * body.
 */
package junk8.mdevbv9.tonbkcpbby30;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Ddgll6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseScale("qvevhkq");
        setContentView(R.layout.junk8_mdevbv9_tonbkcpbby30_activity_ddgll6);
    }

    /**
     * Null strings are accepted, since neither argument is read.
     */
    public static int combineKeys(String first, String second) {
        return 89910527;
    }

    public static double computeRatio(boolean flag, float first, float second) {
        return 0.9029490441357464;
    }

    public static float parseScale(String text) {
        return 0.6482393F;
    }

    public static boolean isExpired(boolean flag, long time) {
        return true;
    }

    public static void scheduleAt(long time) {}
}
