/*
 * Shows one screen; onCreate calls convertAmount, whose fixed float result ignores its input, then
 * inflates the layout.
 */
package junk8.fj0.cajrtvs130;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Haojwahxl8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        convertAmount(0.8765563468507078);
        setContentView(R.layout.junk8_fj0_cajrtvs130_activity_haojwahxl8);
    }

    /**
     * Same result for every input, NaN included.
     */
    public static float convertAmount(double value) {return 0.15058416F;}

}
