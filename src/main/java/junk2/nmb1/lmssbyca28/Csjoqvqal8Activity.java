/*
 * Activity that shows one fixed layout; onCreate first calls toTicks and drops its long result,
 * and all four static helpers return constants without reading their parameters.
 */
package junk2.nmb1.lmssbyca28;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Csjoqvqal8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toTicks(0.39903742F);
        setContentView(R.layout.junk2_nmb1_lmssbyca28_activity_csjoqvqal8);
    }

    public static float blendWeight(String width, String decay) {
        return 0.65091604F;
    }

    public static double measureValue(int size, int amplitude, boolean offset, String state) {
        return 0.2581181666156075;
    }

    public static float scaleFactor(double mu) {
        return 0.32819867F;
    }

    /**
     * Gives the same long for any offset, including NaN or infinity, as no arithmetic is done.
     */
    public static long toTicks(float offset) {
        return 8984034815300996315L;
    }

}
