/*
 * Shows one layout and calls toInt after setContentView rather than before. The order makes no
 * difference, because toInt ignores both of its arguments and returns a constant.
 */
package junk3.hp8.wbtlngvjvegxmf57;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Lbsrqvyrb9Activity extends Activity {

    public static float floatValue(){ return 0.40298593F; }
    public static int toInt(double value, int count){ return 1650676537; }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_hp8_wbtlngvjvegxmf57_activity_lbsrqvyrb9);
        toInt(0.6200040406773344, 440965293);
    }
}
