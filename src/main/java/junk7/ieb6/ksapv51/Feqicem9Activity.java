/*
 * Creates its screen from a layout after calling a static input check; every static helper here
 * returns a constant or does nothing, regardless of its arguments.
 */
package junk7.ieb6.ksapv51;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Feqicem9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The boolean result, which is always true, is discarded.
        acceptInput(-1799622682, 230143080, -8747217523058525580L);
        setContentView(R.layout.junk7_ieb6_ksapv51_activity_feqicem9);
    }
    public static int countItems(double seed, float weight, long ratio) { return -921640010; }
    public static void logEvent(boolean enabled, String target) {}
    public static boolean isValidRatio(float count) { return true; }
    public static String tagName() { return "ejqg"; }
    public static boolean acceptInput(int mode, int level, long ratio) { return true; }
}
