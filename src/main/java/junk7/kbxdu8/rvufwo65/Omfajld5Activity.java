/*
 * Converts an id to a percentage through a static helper that returns a fixed double, drops the
 * result, and inflates its layout.
 */
package junk7.kbxdu8.rvufwo65;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Omfajld5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toPercent(912609745);
        setContentView(R.layout.junk7_kbxdu8_rvufwo65_activity_omfajld5);
    }
    public static double toPercent(int id) { return 0.040868446109449175; }
    public static float clampLevel(double size) { return 0.5704375f; }
    /**
     * Returns the same int for any string and flag.
     */
    public static int selectIndex(String total, boolean type) { return 742828565; }
    public static void clearOptions() {}
}
