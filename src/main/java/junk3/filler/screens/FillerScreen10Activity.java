/*
 * Passes fixed numbers to logMetrics, whose body is empty, before inflating its layout. The
 * remaining static helpers return constants and record nothing.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class FillerScreen10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logMetrics(-715803100, 0.03674227619163528d, 165962237237758921L);
        setContentView(R.layout.junk3_amsp8_mrknfjuauaqvao87_activity_lbason10);
    }

    public static void logMetrics(int count, double value, long stamp) {
    }

    public static double computeDecayRate(float amount) {
        return 0.3261122526868009d;
    }

    /**
     * Always true, whatever stamp, amount, label or flag is given.
     */
    public static boolean isMatchingRecord(long stamp, float amount, String label, boolean flag) {
        return true;
    }

    /**
     * Always false, for every stamp and flag.
     */
    public static boolean isEnabledFlag(long stamp, boolean flag) {
        return false;
    }
}
