/*
 * Android activity with five static helpers that return fixed numbers or false regardless of
 * input. onCreate inflates the layout first and only then calls getScaleFactor.
 */
package junk5.om9.xrbkadh116;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Jbdqtoo0Activity extends Activity {
    public static float getScaleFactor() { return 0.9818374F; }

    public static int pickColor(int seed, String text) { return 882918143; }

    public static int findOffset(String text, float offset, long scale) { return -336454112; }

    public static boolean isExpired(long scale, boolean enabled, double scale2) { return false; }

    /**
     * Returns the same long for any scale, seed and offset, so keys built here never differ from
     * one another.
     */
    public static long buildKey(float scale, int seed, int offset) { return -2399409912477050203L; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_om9_xrbkadh116_activity_jbdqtoo0);
        getScaleFactor();
    }
}
