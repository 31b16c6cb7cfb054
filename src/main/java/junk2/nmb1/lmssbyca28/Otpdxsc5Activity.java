/*
 * Activity that calls buildTag with four literal numbers before showing its layout and keeps no
 * result; recordStep is empty and sumWeights returns a constant.
 */
package junk2.nmb1.lmssbyca28;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Otpdxsc5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTag(0.34357435F, 0.42443002136639996, 0.36748523F, 0.4445836449055186);
        setContentView(R.layout.junk2_nmb1_lmssbyca28_activity_otpdxsc5);
    }

    public static void recordStep(long lambda, int seed) {
    }

    /**
     * All four arguments are ignored, so NaN or out-of-range values give the same string.
     */
    public static String buildTag(float lambda, double window, float offset, double key) {
        return "altxb";
    }

    public static int sumWeights(boolean gamma, String omega) {
        return 730623316;
    }

}
