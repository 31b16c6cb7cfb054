/*
 * Before inflating its layout, calls a static window check that returns true for any mode, factors
 * and multiplier; the result is not kept.
 */
package junk7.ieb6.ksapv51;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Qqsquvew6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        validateWindow(true, 0.53668237f, 0.53858054f, -4777631572493326570L);
        setContentView(R.layout.junk7_ieb6_ksapv51_activity_qqsquvew6);
    }
    public static boolean validateWindow(boolean mode, float startFactor, float endFactor, long baseMultiplier) { return true; }
}
