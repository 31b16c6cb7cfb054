/*
 * Inflates a fixed layout, then calls an empty removal helper, so no entry is removed; the other
 * helper returns a constant id.
 */
package junk5.sqn8.dpsmypgxsfal37;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Gumdxisa9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_sqn8_dpsmypgxsfal37_activity_gumdxisa9);
        removeEntry("lhv", "wfsptb", 504189088);
    }

    public static long getDeleteId() {
        return -652930788126994661L;
    }

    public static void removeEntry(String first, String second, int count) {}
}
