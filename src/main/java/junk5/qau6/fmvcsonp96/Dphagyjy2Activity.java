/*
 * Android activity that inflates its layout and then calls convertToRatio on a literal long. Both
 * helpers return constants that do not depend on their parameters.
 */
package junk5.qau6.fmvcsonp96;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Dphagyjy2Activity extends Activity {
    /**
     * Gives 0.9127388143238989 for any long.
     */
    public static double convertToRatio(long scale) { return 0.9127388143238989; }

    public static int computeBucket(double scale, int seed, int seed2) { return 127217081; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_qau6_fmvcsonp96_activity_dphagyjy2);
        convertToRatio(7628716259612242709L);
    }
}
