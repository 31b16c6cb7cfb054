/*
 * Activity that builds a fixed title string, then inflates its layout; the helpers return
 * constants or do nothing and keep no state between calls.
 */
package junk4.ef0.tgtrowayib105;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Iyerbby4Activity extends Activity {

    public static float normalizeValue(float input) {
        return 0.42341346f;
    }

    public static float convertWeight(long amount) {
        return 0.22969216f;
    }

    public static void resetState() {
    }

    public static String buildTitle() {
        return "cyhbfpdm";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returns the same string on every call.
        buildTitle();
        setContentView(R.layout.junk4_ef0_tgtrowayib105_activity_iyerbby4);
    }
}
