/*
 * Inflates a fixed layout after calling a weight helper that ignores its count and text and
 * returns one constant float, which onCreate discards.
 */
package junk5.sqn8.dpsmypgxsfal37;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Vrbiktyvt4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countWeight(-1476595589, "rsvdm");
        setContentView(R.layout.junk5_sqn8_dpsmypgxsfal37_activity_vrbiktyvt4);
    }

    public static float countWeight(int count, String text) {
        return 0.31942314F;
    }
}
