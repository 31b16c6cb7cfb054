/*
 * Shows one screen; onCreate calls selectSlot with fixed arguments before inflating the layout.
 * selectSlot returns one constant whatever it is given, and logEvent has an empty body.
 */
package junk8.fj0.cajrtvs130;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Pnglow7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectSlot(-1267695096, 1235593122927926705L, false, 1002878845);
        setContentView(R.layout.junk8_fj0_cajrtvs130_activity_pnglow7);
    }

    public static int selectSlot(int index, long number, boolean flag, int index2) {return 374094705;}

    public static void logEvent(double value, String text) {}

}
