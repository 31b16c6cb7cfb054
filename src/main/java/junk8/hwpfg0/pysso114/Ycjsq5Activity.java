/*
 * Shows one screen; onCreate calls countTicks before inflating its layout. Neither countTicks nor
 * advanceTicks reads its argument; each returns its own fixed literal.
 */
package junk8.hwpfg0.pysso114;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Ycjsq5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countTicks(-1616953214410275289L);
        setContentView(R.layout.junk8_hwpfg0_pysso114_activity_ycjsq5);
    }

    public static long advanceTicks(long number) {return 8682011616308651062L;}

    public static int countTicks(long number) {return 110897513;}

}
