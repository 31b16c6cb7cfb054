/*
 * Calls measureWidth with a literal string and ratio, then sets the layout. measureWidth returns
 * the same float for any input, a null part1 included.
 */
package junk7.rlv2.bxgpuwbnwju58;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Degdqx4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureWidth("dmiukatcgt", 0.28118304079405454);
        setContentView(R.layout.junk7_rlv2_bxgpuwbnwju58_activity_degdqx4);
    }
    public static float measureWidth(String part1, double ratio) {
        return 0.63396025F;
    }
}
