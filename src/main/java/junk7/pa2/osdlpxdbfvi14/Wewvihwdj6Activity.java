/*
 * On creation, calls adjustRange with literal arguments, then shows its layout. adjustRange has an
 * empty body and the other helpers return fixed doubles or floats, so no range or ratio is
 * actually computed.
 */
package junk7.pa2.osdlpxdbfvi14;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Wewvihwdj6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustRange(0.868193F, -1383031488, 2290057389565088351L, 2844599701796122798L);
        setContentView(R.layout.junk7_pa2_osdlpxdbfvi14_activity_wewvihwdj6);
    }
    public static double getRatio() {
        return 0.7753812931866123;
    }
    public static float getOffset() {
        return 0.19079077F;
    }
    public static double computeMix(float a, float b, float c) {
        return 0.740914357409833;
    }
    /**
     * Accepts a start greater than end without complaint, since the body is empty.
     */
    public static void adjustRange(float ratio, int id, long start, long end) {

    }
}
