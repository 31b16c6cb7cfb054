/*
 * Activity that shows a single layout: before inflating it, onCreate calls parseScore and drops
 * the result. Every static helper here returns a fixed value whatever its arguments are.
 */
package junk9.puel7.qxnai8;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Bqqkhk2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned double is not stored, so this call leaves the screen unchanged, and moving
        // it after setContentView would change nothing visible.
        parseScore("gnhvfau");
        setContentView(R.layout.junk9_puel7_qxnai8_activity_bqqkhk2);
    }

    public static boolean isEnabled() {
        return true;
    }

    public static long buildKey(String txt , boolean txt2, String seedLabel, double s) {
        return -4513916611428464025L;
    }

    public static double parseScore(String value) {
        return 0.6451603980998184d;
    }
}
