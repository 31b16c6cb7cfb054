/*
 * Inflates one layout, then calls hashValues with fixed arguments and discards the result. Both
 * static helpers return constants without reading any parameter.
 */
package junk5.wr8.srvkjy121;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Pdidctbkg4Activity extends Activity {
    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_wr8_srvkjy121_activity_pdidctbkg4);
        hashValues(0.6343151541807702, 0.440223772094529, 5232973047806770476L, -2095514123093336706L);
    }

    /**
     * Start and end are never compared, so a start later than end gives the same hash.
     */
    public static long hashValues(double first, double second, long start, long end) {
        return 5555176403242067052L;
    }

    public static float scaleFor(long size, String key, float factor) {
        return 0.13910854F;
    }

}
