/*
 * Calls a static rate helper with three strings before inflating its layout; both static helpers
 * return fixed doubles that depend on none of their arguments.
 */
package junk7.kbxdu8.rvufwo65;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Nsudufqn11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rateOf("fsye", "hafnms", "kvovasn");
        setContentView(R.layout.junk7_kbxdu8_rvufwo65_activity_nsudufqn11);
    }
    public static double blendValues(long limit, long seed, int count) { return 0.6692954744629612; }
    public static double rateOf(String type, String value, String tag) { return 0.03304878492997443; }
}
