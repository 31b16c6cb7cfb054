/*
 * Shows its layout first and then mixes a gain value through a static helper that returns one
 * fixed float; the result is not stored.
 */
package junk7.kbxdu8.rvufwo65;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Toiptwfs3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_kbxdu8_rvufwo65_activity_toiptwfs3);
        mixGain(true, 0.86876833f, true);
    }
    /**
     * Returns false for any limit.
     */
    public static boolean isExpired(float limit) { return false; }
    public static long lastStamp() { return 2695282299975256995L; }
    public static float mixGain(boolean level, float scale, boolean id) { return 0.964758f; }
}
