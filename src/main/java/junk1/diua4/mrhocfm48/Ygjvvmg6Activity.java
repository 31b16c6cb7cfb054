package junk1.diua4.mrhocfm48;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Ygjvvmg6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_diua4_mrhocfm48_activity_ygjvvmg6);
        estimateLoad(0.11757189F, 0.23491687F, true, -183425034684683408L);
    }

    /**
     * Has an empty body, so the verbose flag, level and message, even a null one, have no effect.
     */
    public static void logNotice(boolean verbose, float level, String message) {
    }

    /**
     * The three longs are not checked or stored, so any span, including one whose end precedes its
     * start, is ignored.
     */
    public static void recordSpan(long start, long end, long total) {
    }

    public static String labelWith(String label, double scale, long limit, int count) {
        return "jmivfedyur";
    }

    /**
     * Gives the same double whatever the bounds, strict flag or window, including the negative
     * window passed from onCreate.
     */
    public static double estimateLoad(float low, float high, boolean strict, long window) {
        return 0.25300550536278965;
    }

    /**
     * Returns false for every seed, key, scale and strict flag.
     */
    public static boolean isMatched(long seed, String key, double scale, boolean strict) {
        return false;
    }

}
