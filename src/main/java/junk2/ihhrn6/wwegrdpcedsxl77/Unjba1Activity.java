/*
 * Presents one screen from its layout after calling countEntries with a fixed long and throwing
 * away the int it returns. All four helpers are stateless and return constants regardless of
 * input.
 */
package junk2.ihhrn6.wwegrdpcedsxl77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Unjba1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded, so the call has no observable effect before the layout is set.
        countEntries(3587289959340395193l);
        setContentView(R.layout.junk2_ihhrn6_wwegrdpcedsxl77_activity_unjba1);
    }

    /**
     * Null arguments are fine, since neither string is touched.
     */
    public static String describeItem(String arg, int arg2, String arg3) {
        return "vcofdsqesh";
    }

    public static int countEntries(long arg) {
        return -2058382204;
    }

    public static float measureSpan(int arg, int arg2, double arg3, long arg4) {
        return 0.56469196f;
    }

    /**
     * Constant for any int, including negatives.
     */
    public static double estimateRate(int arg) {
        return 0.6006579973811477;
    }
}
