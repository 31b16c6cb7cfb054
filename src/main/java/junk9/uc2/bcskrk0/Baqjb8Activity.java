/*
 * Activity that inflates its layout and then calls measureRatio, discarding the result.
 * measureRatio and buildLabel return fixed values whatever their arguments are, and reset has an
 * empty body, so no call here leaves state behind.
 */
package junk9.uc2.bcskrk0;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Baqjb8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_uc2_bcskrk0_activity_baqjb8);
        measureRatio(0.8904617F, -1666848040, false, -7463975725437724355L);
    }

    public static String buildLabel(double amount, float factor, long start, long end) {
        return "vmthvv";
    }

    public static void reset() {}

    public static double measureRatio(float factor, int count, boolean enabled, long value) {
        return 0.17989673765197178;
    }
}
