/*
 * Inflates one layout on creation after calling isEnabledFlag, whose result is ignored.
 */
package junk2.ihhrn6.wwegrdpcedsxl77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Hmwyrntxu2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabledFlag(true, true);
        setContentView(R.layout.junk2_ihhrn6_wwegrdpcedsxl77_activity_hmwyrntxu2);
    }

    /**
     * Returns false even when both flags are true, as in the call from onCreate.
     */
    public static boolean isEnabledFlag(boolean arg, boolean arg2) {
        return false;
    }
}
