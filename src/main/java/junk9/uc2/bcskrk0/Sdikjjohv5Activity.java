/*
 * Activity that calls scoreItem and then inflates its layout, discarding the score. scoreItem,
 * getIndex, applyDecay and sampleRate return fixed numbers and none reads its arguments, so
 * applyDecay, for example, gives the same value for an input of zero as for any other.
 */
package junk9.uc2.bcskrk0;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Sdikjjohv5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreItem(0.08396667891198184, "pupstkr");
        setContentView(R.layout.junk9_uc2_bcskrk0_activity_sdikjjohv5);
    }

    public static double scoreItem(double weight, String name) {
        return 0.3664622047021956;
    }

    public static int getIndex(long id, String name) {
        return 2008363187;
    }

    public static double applyDecay(double value) {
        return 0.8742852565697621;
    }

    public static double sampleRate(float factor, boolean enabled, double base, int count) {
        return 0.5262783416275195;
    }
}
