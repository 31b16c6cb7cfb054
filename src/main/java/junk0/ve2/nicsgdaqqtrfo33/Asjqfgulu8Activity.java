/*
 * Displays one layout after calling seedValue and ignoring its result. The other static helpers
 * return fixed values regardless of their arguments and keep no state between calls.
 */
package junk0.ve2.nicsgdaqqtrfo33;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Asjqfgulu8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        seedValue();
        setContentView(R.layout.junk0_ve2_nicsgdaqqtrfo33_activity_asjqfgulu8);
    }

    /**
     * Returns the same constant on every call; no seed is generated.
     */
    public static long seedValue() {
        return 3869290237305608490L;
    }

    public static void applyRate(double rate, long scale) {
    }

    public static String label(double ratio, long offset) {
        return "eiwntgg";
    }

    public static long scaleFactor(float rate, float weight) {
        return 467924633571751126L;
    }

    public static void prepare() {
    }
}
