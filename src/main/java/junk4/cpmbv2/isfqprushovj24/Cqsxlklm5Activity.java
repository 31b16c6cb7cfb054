/*
 * Sets a fixed layout on creation, then calls scaleForLabel. Each static helper here returns a
 * constant regardless of its arguments, and none reads or writes shared state.
 */
package junk4.cpmbv2.isfqprushovj24;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Cqsxlklm5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_cpmbv2_isfqprushovj24_activity_cqsxlklm5);
        // This call comes after the layout is set. For "jtsu" or any other label it yields
        // 0.9524583346703097.
        scaleForLabel("jtsu");
    }

    public static long computeSeed(boolean enabled, long seed, float ratio, int count) {
        return -6637464711226139755L;
    }

    public static double scaleForLabel(String label) {
        return 0.9524583346703097;
    }

    public static float toFactor(double value) {
        return 0.91011214f;
    }

    public static boolean isReady() {
        return true;
    }
}
