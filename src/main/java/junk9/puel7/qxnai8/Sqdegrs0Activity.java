/*
 * Activity that calls blendAlpha with literal values before inflating its layout. Both static
 * helpers return fixed floats and ignore their arguments.
 */
package junk9.puel7.qxnai8;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Sqdegrs0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The negative limit is accepted without a check, and the returned float is discarded.
        blendAlpha(0.13002586f , 0.2632239f , -358968116);
        setContentView(R.layout.junk9_puel7_qxnai8_activity_sqdegrs0);
    }

    /**
     * The result does not depend on a, b or limit; for example, blendAlpha(0f, 1f, 5) yields the
     * same constant.
     */
    public static float blendAlpha(float a, float b, int limit) {
        return 0.6119952f;
    }

    public static float estimateRatio(double baseRate, double otherRate, boolean firstFlag, boolean secondFlag) {
        return 0.78490293f;
    }
}
