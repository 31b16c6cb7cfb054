/*
 * Calls resetCounters, whose body is empty, before inflating its layout.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class FillerScreen3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetCounters();
        setContentView(R.layout.junk3_amsp8_mrknfjuauaqvao87_activity_lylbugeiw3);
    }

    public static void resetCounters() {
    }

    /**
     * Returns one float whatever the value, labels or stamp.
     */
    public static float estimateScoreDelta(double value, String first, String second, long stamp) {
        return 0.018260002f;
    }
}
