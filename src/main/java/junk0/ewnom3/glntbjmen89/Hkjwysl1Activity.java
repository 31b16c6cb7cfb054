/*
 * Shows a layout once pickSeed has been called. pickSeed and the other four static helpers each
 * return a constant whatever their arguments, and they share no state.
 */
package junk0.ewnom3.glntbjmen89;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Hkjwysl1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickSeed(1914808351, 0.7203272994976114, 1234320970938609267L);
        setContentView(R.layout.junk0_ewnom3_glntbjmen89_activity_hkjwysl1);
    }

    public static float jitterAmount(boolean scale) { return 0.03503555F; }

    /**
     * A null code causes no error, because the parameter is never dereferenced.
     */
    public static double weightFactor(long target, double weight, String code) { return 0.22207032428976603d; }

    public static String sourceTag() { return "vppnexgjh"; }

    /**
     * Returns the same long for any delta, threshold, value and step.
     */
    public static long mixValues(int delta, boolean threshold, long value, long step) { return -4673928793035406379L; }

    public static long pickSeed(int step, double scale, long window) { return 8198234910017215403L; }
}
