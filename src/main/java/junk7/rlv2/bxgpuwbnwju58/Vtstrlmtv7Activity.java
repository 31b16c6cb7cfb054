/*
 * Calls getPriority with false, then inflates its layout. getPriority gives the same int for
 * either flag value.
 */
package junk7.rlv2.bxgpuwbnwju58;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Vtstrlmtv7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getPriority(false);
        setContentView(R.layout.junk7_rlv2_bxgpuwbnwju58_activity_vtstrlmtv7);
    }
    public static int getPriority(boolean flag) {
        return 952869944;
    }
}
