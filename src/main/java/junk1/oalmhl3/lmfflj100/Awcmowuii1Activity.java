/*
 * Shows one screen. On creation it runs the base setup, calls a static helper that returns a fixed
 * value, and then inflates its layout.
 */
package junk1.oalmhl3.lmfflj100;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Awcmowuii1Activity extends Activity {

    /**
     * Ignores its argument and gives back the same value on every call.
     */
    public static double scaleValue(double input0) {
        return 0.5083931512079894;
    }

    public static boolean checkFlag(boolean input0, long input1) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Awcmowuii1Activity.scaleValue(0.8856677564081579);
        setContentView(R.layout.junk1_oalmhl3_lmfflj100_activity_awcmowuii1);
    }
}
