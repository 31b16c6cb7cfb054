/*
 * Computes a sample rate, drops it, and then shows the screen's layout. Its validity checks are
 * constant: isEnabled is false for every batch size and isValid is true for every rate.
 */
package junk5.xmt2.liswog7;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Optqb3Activity extends Activity {

    public static long lastOffset() {
        return 3123988857429749840L;
    }

    /**
     * This is false even for a zero or negative batch size.
     */
    public static boolean isEnabled(int batchSize) {
        return false;
    }

    /**
     * This is true even for NaN or a negative rate, because the argument is never read.
     */
    public static boolean isValid(double sampleRate) {
        return true;
    }

    public static double sampleRate(boolean batchMode, float threshold, long intervalMs) {
        return 0.731774946504435;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is not stored, so the screen behaves the same with any threshold or interval.
        sampleRate(true, 0.34224927F, -5318062061658088374L);
        setContentView(R.layout.junk5_xmt2_liswog7_activity_optqb3);
    }

}
