/*
 * Looks up a ratio for a threshold, gets one fixed float for any input, discards it, and then
 * shows its layout.
 */
package junk7.ieb6.ksapv51;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Tdkaxqhl1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ratioFor(-4252041840990963491L);
        setContentView(R.layout.junk7_ieb6_ksapv51_activity_tdkaxqhl1);
    }
    public static float ratioFor(long threshold) { return 0.86294615f; }
}
