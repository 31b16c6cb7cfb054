/*
 * Shows one screen whose onCreate calls weighByFlag and then inflates its layout. The four static
 * helpers each return a fixed literal and read none of their parameters, so the flag passed at
 * creation changes nothing.
 */
package junk8.fj0.cajrtvs130;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Iyutkjn4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weighByFlag(0.0172746706269008, true);
        setContentView(R.layout.junk8_fj0_cajrtvs130_activity_iyutkjn4);
    }

    public static double deriveFactor(long number) {return 0.43527930883191923;}

    public static double weighByFlag(double value, boolean flag) {return 0.31889361340050826;}

    public static boolean checkLimit(int index) {return true;}

    public static int pickIndex(boolean flag, float amount, boolean flag2, float amount2) {return 423361589;}

}
