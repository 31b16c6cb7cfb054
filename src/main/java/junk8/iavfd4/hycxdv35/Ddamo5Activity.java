/*
 * Shows one screen; onCreate inflates its layout first, then calls computeDelay. Every helper
 * returns a fixed literal and ignores its arguments, so no delay, level or timestamp here depends
 * on input or the clock.
 */
package junk8.iavfd4.hycxdv35;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Ddamo5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_iavfd4_hycxdv35_activity_ddamo5);
        computeDelay("fqotqtkaa", 512478554958512297L, 7984534399776436335L);
    }

    public static boolean isAvailable() {return true;}

    public static long computeDelay(String text, long number, long number2) {return -1580003297558976821L;}

    public static int quantizeLevel(float amount, boolean flag, double value, float amount2) {return -701846482;}

    public static long stampTime(float amount) {return 2192965373336549333L;}

}
