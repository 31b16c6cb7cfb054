/*
 * Shows one screen; onCreate calls recordSample, then inflates its layout. recordSample's body is
 * empty, so nothing is stored; the other helpers return fixed literals whatever their inputs.
 */
package junk8.fj0.cajrtvs130;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Seiftl2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordSample(6914222725401717231L, "lsshsrp", false, 0.18317964739835035);
        setContentView(R.layout.junk8_fj0_cajrtvs130_activity_seiftl2);
    }

    /**
     * True for every string and flag value.
     */
    public static boolean isEnabled(String text, boolean flag) {return true;}

    public static long calcDuration(double value, int index, String text) {return -1811267402360591665L;}

    public static void recordSample(long number, String text, boolean flag, double value) {}

    public static double rateOf(int index, long number) {return 0.5808397621834603;}

}
