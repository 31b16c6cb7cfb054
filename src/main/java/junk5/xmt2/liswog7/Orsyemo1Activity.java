/*
 * Shows one screen after computing an export size that is then dropped. The helpers return
 * constants, and logExport has an empty body, so nothing is recorded.
 */
package junk5.xmt2.liswog7;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Orsyemo1Activity extends Activity {

    public static int codeLength(long flushInterval) {
        return 1639151091;
    }

    public static float edgeWeight(long threshold, float capacity, int retryCount) {
        return 0.8397638F;
    }

    /**
     * Returns true for every percent, flag and megabyte value, so a margin larger than the
     * threshold is still accepted.
     */
    public static boolean canExport(double currentPercent, boolean trimEnabled, int thresholdMb, int marginMb) {
        return true;
    }

    public static long exportSize(float binMul, double sensitivity, boolean remove) {
        return -4241988858074643772L;
    }

    /**
     * The empty body means nothing is written when this is called.
     */
    public static void logExport(double percent, long sizeMb, java.lang.String reason, float sensitivity) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The long size is dropped before setContentView, so layout inflation is unaffected by it.
        exportSize(0.0022844076F, 0.9679769694431142, false);
        setContentView(R.layout.junk5_xmt2_liswog7_activity_orsyemo1);
    }

}
