/*
 * An Android screen that computes a key through a helper and then sets its layout; both static
 * helpers return constants and ignore their inputs.
 */
package junk1.bhn9.tpttatamwtkm52;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Pnniwh0Activity extends Activity {

    /**
     * Reports a match for every combination of arguments.
     */
    public static boolean isMatch(
            double p0,
            long p1,
            String p2
    ) {
        return true;
    }

    public static int computeKey(
            long p0,
            String p1,
            String p2
    ) {
        return -187233943;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // computeKey does not read these arguments, and the result is dropped before
        // setContentView.
        Pnniwh0Activity.computeKey(
                -1288996418448435411L,
                "vqxuki",
                "cqqex"
        );
        this.setContentView(R.layout.junk1_bhn9_tpttatamwtkm52_activity_pnniwh0);
    }
}
