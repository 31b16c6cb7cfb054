/*
 * Calls toLabel with a literal limit, then shows its layout. toLabel and weighValue each return a
 * constant that does not depend on their arguments.
 */
package junk7.pa2.osdlpxdbfvi14;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Uueyiojj1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toLabel(0.3954687F);
        setContentView(R.layout.junk7_pa2_osdlpxdbfvi14_activity_uueyiojj1);
    }
    public static String toLabel(float limit) {
        return  "qdulhdk";
    }
    /**
     * Gives the same float for any value and flag.
     */
    public static float weighValue(long value, boolean flag) {
        return 0.7487395F;
    }
}
