/*
 * Activity that compares two fixed long values through a helper and then sets its layout.
 */
package junk4.qmem6.snpllapmmjvcw117;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Alnhdrkwu5Activity extends Activity {

    /**
     * Returns the same int for any start and end, even when start exceeds end as in the call
     * below.
     */
    public static int compareSpan(long start, long end) {
        return -1160866909;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        compareSpan(-4048912858193328411L, -7482912688875228051L);
        setContentView(R.layout.junk4_qmem6_snpllapmmjvcw117_activity_alnhdrkwu5);
    }
}
