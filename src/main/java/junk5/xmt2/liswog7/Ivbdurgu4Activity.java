/*
 * Shows one screen, then calls a static index picker and drops its result. Each of the four static
 * helpers returns a fixed value, so no argument changes what they give back.
 */
package junk5.xmt2.liswog7;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Ivbdurgu4Activity extends Activity {

    public static int countItems() {
        return 1347680085;
    }

    public static double ratioFor(java.lang.String key) {
        return 0.716093952306077;
    }

    public static long stampTime(boolean millis) {
        return -8999803320319017252L;
    }

    /**
     * The seed, score and offset are all ignored, so any input, including a negative offset,
     * yields the same int.
     */
    public static int pickIndex(long seed, double score, int offset) {
        return 846192695;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_xmt2_liswog7_activity_ivbdurgu4);
        // This runs after the layout is set, and the unused result leaves the views untouched.
        pickIndex(-7673191406968765660L, 0.23524222595259392, -1466538912);
    }

}
