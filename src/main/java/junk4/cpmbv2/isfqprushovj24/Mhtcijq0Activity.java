/*
 * Calls computeLimit and then sets a fixed layout. Each helper ignores its parameters, so
 * computeLimit always yields 1912515368 and formatSummary always yields the same string, whatever
 * count, index, flag or value is passed.
 */
package junk4.cpmbv2.isfqprushovj24;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Mhtcijq0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeLimit(0.7992354923388636);
        setContentView(R.layout.junk4_cpmbv2_isfqprushovj24_activity_mhtcijq0);
    }

    public static int computeLimit(double value) {
        return 1912515368;
    }

    public static String formatSummary(int count, int index, boolean enabled, double value) {
        return "qlhlkmb";
    }

    public static void resetState() {
        return;
    }

    public static double measureWeight(String label, long time) {
        return 0.8293865477389851;
    }
}
