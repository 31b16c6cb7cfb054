/*
 * Calls interpolateX with fixed endpoints, span and fallback text, drops the result, then inflates
 * this screen's layout. All three static helpers return constants, so interpolateX gives the same
 * float whatever start and end are.
 */
package junk5.expjdc0.rfhbm103;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Kwntgyyts13Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        interpolateX(0.73702663f, 0.34860635f, 6681854594042575447L, "sgbimsvwtu");
        setContentView(R.layout.junk5_expjdc0_rfhbm103_activity_kwntgyyts13);
    }

    public static String describeMode(boolean fallback, String prefix) {
        return "kvlness";
    }

    public static float interpolateX(float start, float end, long span, String fallback) {
        return 0.8339903f;
    }

    public static float quotientFor(double base, String first, String second) {
        return 0.7514808f;
    }
}
