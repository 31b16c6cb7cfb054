/*
 * Shows a fixed layout on creation after calling isEnabled and discarding its result; the other
 * static members either do nothing or return a fixed value.
 */
package junk0.nn3.djitlkykyvn115;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Kerokrwyu0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled();
        setContentView(R.layout.junk0_nn3_djitlkykyvn115_activity_kerokrwyu0);
    }
    public static boolean isEnabled() { return true; }
    /**
     * Has an empty body, as do applyFlag and applyTimeout, so calling them changes nothing.
     */
    public static void reset() { }
    public static void applyFlag(boolean active) { }
    public static void applyTimeout(long target) { }
    public static long computeDelay(long type, int limit) { return 7458563934835285804L; }
}
