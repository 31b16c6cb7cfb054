/*
 * Sets a fixed layout first, then calls fetchCount. The helpers read no fields and return
 * constants, so adjustWindow changes nothing and clampValue returns 0.90420747f even when value is
 * below or above that.
 */
package junk4.cpmbv2.isfqprushovj24;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Pustmq2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_cpmbv2_isfqprushovj24_activity_pustmq2);
        fetchCount();
    }

    public static void adjustWindow(int start, int end, float ratio, long time) {
        return;
    }

    public static float scoreOffset(int count, boolean enabled, String label, String name) {
        return 0.6982838f;
    }

    public static int fetchCount() {
        return 775269276;
    }

    public static float clampValue(float value, String label) {
        return 0.90420747f;
    }
}
