/*
 * Calls mixTimestamp with a flag, two constant longs and a weight, then sets the layout;
 * mixTimestamp returns one fixed long and does no arithmetic on its inputs, so nothing can
 * overflow.
 */
package junk1.kppkdg1.egbaqfjectsro93;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Fllhlmx4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mixTimestamp(true,-5006291667671089931L,0.59315467F,-5794488955572436110L);

        setContentView(R.layout.junk1_kppkdg1_egbaqfjectsro93_activity_fllhlmx4);
    }

    public static long mixTimestamp(boolean flag , long base , float weight , long time) {
return 6894240965674364142L;    }
}
