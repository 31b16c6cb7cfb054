/*
 * Activity that calls checkAccess before inflating its layout. checkAccess returns false for any
 * input and touches no state, so the order of the two calls does not matter.
 */
package junk9.uc2.bcskrk0;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Gjhqcr2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkAccess("guao", 0.6124422F, 0.991430976252125, 0.7142918381426929);
        setContentView(R.layout.junk9_uc2_bcskrk0_activity_gjhqcr2);
    }

    public static boolean checkAccess(String name, float level, double lower, double upper) {
        return false;
    }
}
