/*
 * Runs prepareData before the layout is set. prepareData returns without doing anything, so the
 * screen shows only the fixed layout.
 */
package junk4.cpmbv2.isfqprushovj24;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Mmoqe10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepareData();
        setContentView(R.layout.junk4_cpmbv2_isfqprushovj24_activity_mmoqe10);
    }

    public static void prepareData() {
        return;
    }

    /**
     * The time, label and name arguments are not read, and the ratio is always 0.091404796f.
     */
    public static float readRatio(long time, String label, String name) {
        return 0.091404796f;
    }

    public static double sampleLevel(float level, double value, int count, double limit) {
        return 0.28312728776315;
    }
}
