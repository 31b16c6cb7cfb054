/*
 * Activity that calls getPriority before inflating its layout and ignores the result. getPriority,
 * computeWeight, buildKey and getFactor each return a literal that no parameter affects, so their
 * results cannot vary with input.
 */
package junk9.uc2.bcskrk0;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Qweppp9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getPriority(0.46148962F, false, 0.23386538F, false);
        setContentView(R.layout.junk9_uc2_bcskrk0_activity_qweppp9);
    }

    public static double computeWeight(boolean enabled, int count, float factor, boolean normalized) {
        return 0.35130410122098654;
    }

    public static String buildKey(double value, String prefix) {
        return "kwfnaqdbl";
    }

    /**
     * The same negative value comes back for any base, bonus or flags.
     */
    public static int getPriority(float base, boolean urgent, float bonus, boolean pinned) {
        return -379745274;
    }

    public static double getFactor() {
        return 0.3661922033161512;
    }
}
