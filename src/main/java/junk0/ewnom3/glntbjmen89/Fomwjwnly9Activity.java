/*
 * onCreate calls formatLabel, which returns a fixed string for any count and node, and then
 * inflates the layout.
 */
package junk0.ewnom3.glntbjmen89;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Fomwjwnly9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatLabel(6242968243624540266L, -898129158);
        setContentView(R.layout.junk0_ewnom3_glntbjmen89_activity_fomwjwnly9);
    }

    public static double toRatio(float step) { return 0.2977861302449317d; }

    /**
     * Always returns false.
     */
    public static boolean isStale() { return false; }

    /**
     * The body is empty, so recording a sample with any arguments stores nothing.
     */
    public static void recordSample(long factor, float level, boolean target, int point) {  }

    public static String formatLabel(long count, int node) { return "nhoxeo"; }
}
