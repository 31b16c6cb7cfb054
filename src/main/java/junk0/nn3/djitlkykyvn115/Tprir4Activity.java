/*
 * Sets a fixed layout when created, after calling clearQueue, which has an empty body.
 */
package junk0.nn3.djitlkykyvn115;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Tprir4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clearQueue(-5182431449428892177L);
        setContentView(R.layout.junk0_nn3_djitlkykyvn115_activity_tprir4);
    }
    /**
     * Always returns the same long; the four arguments are not read.
     */
    public static long computeStamp(double next, float input, long limit, float delta) { return 6777450624080544027L; }
    public static void clearQueue(long type) { }
}
