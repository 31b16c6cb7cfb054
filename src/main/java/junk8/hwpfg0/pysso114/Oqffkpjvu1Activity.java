/*
 * Shows one screen; onCreate calls mapFlag, whose result is the same for true and false, then
 * inflates its layout.
 */
package junk8.hwpfg0.pysso114;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Oqffkpjvu1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mapFlag(false);
        setContentView(R.layout.junk8_hwpfg0_pysso114_activity_oqffkpjvu1);
    }

    /**
     * Fixed threshold that reads no state.
     */
    public static float readThreshold() {return 0.2115947F;}

    public static int mapFlag(boolean flag) {return -253486955;}

}
