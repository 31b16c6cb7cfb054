/*
 * Activity that calls one constant-returning helper, then sets its layout; all three helpers
 * ignore their input and hold no state.
 */
package junk4.ef0.tgtrowayib105;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Isqklowd2Activity extends Activity {

    public static double readRatio() {
        return 0.9843173281327358d;
    }

    public static float adjustScale(double weight, float bias) {
        return 0.09006733f;
    }

    public static float readScale() {
        return 0.15596962f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView; it touches no views, so the order does not matter.
        adjustScale(0.6418492683395365d, 0.791613f);
        setContentView(R.layout.junk4_ef0_tgtrowayib105_activity_isqklowd2);
    }
}
