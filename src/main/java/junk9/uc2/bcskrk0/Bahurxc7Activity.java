/*
 * Activity that inflates one layout; on creation it also calls computeCode, whose fixed string
 * result ignores all three arguments and is dropped by the caller.
 */
package junk9.uc2.bcskrk0;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Bahurxc7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_uc2_bcskrk0_activity_bahurxc7);
        computeCode(true, true, 7976636452868753798L);
    }

    public static String computeCode(boolean first, boolean second, long value) {
        return "bmf";
    }
}
