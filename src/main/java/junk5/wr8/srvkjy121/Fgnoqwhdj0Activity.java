/*
 * Shows one layout after calling hashRatio and discarding its result. Each static helper returns a
 * constant without reading its parameters.
 */
package junk5.wr8.srvkjy121;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Fgnoqwhdj0Activity extends Activity {
    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashRatio(0.7957745835651316);
        setContentView(R.layout.junk5_wr8_srvkjy121_activity_fgnoqwhdj0);
    }

    public static long hashValues(int first, double ratio, int second) {
        return -2995215631537518886L;
    }

    /**
     * Returns true even when value lies outside min and max, or when min exceeds max, because none
     * of them are compared.
     */
    public static boolean isInRange(int value, String key, int min, int max) {
        return true;
    }

    public static long hashRatio(double ratio) {
        return -8455605609832479524L;
    }

    public static int resolveCode(double ratio, float scale) {
        return 1187142603;
    }

}
