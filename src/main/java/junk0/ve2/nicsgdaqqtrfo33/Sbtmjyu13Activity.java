/*
 * Calls isEnabled before inflating its layout. Both helpers keep no state and return constants.
 */
package junk0.ve2.nicsgdaqqtrfo33;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Sbtmjyu13Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled(-1928188530);
        setContentView(R.layout.junk0_ve2_nicsgdaqqtrfo33_activity_sbtmjyu13);
    }

    /**
     * Returns false for every token, so nothing is ever reported as enabled.
     */
    public static boolean isEnabled(int token) {
        return false;
    }

    public static long sumWindow(int threshold, int label, boolean active) {
        return -4126957412265295836L;
    }
}
