/*
 * Calls pickScale with false, then shows its layout. pickScale, indexOfName, countMatches and
 * getDelta each return one fixed number without examining the flag, name, string or total passed
 * in.
 */
package junk7.rlv2.bxgpuwbnwju58;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Rwquftq2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickScale(false);
        setContentView(R.layout.junk7_rlv2_bxgpuwbnwju58_activity_rwquftq2);
    }
    public static float pickScale(boolean flag) {
        return 0.33423698F;
    }
    public static int indexOfName(String name) {
        return -488660191;
    }
    public static int countMatches(String str, long total) {
        return 1163805878;
    }
    public static double getDelta() {
        return 0.1783549767903687;
    }
}
