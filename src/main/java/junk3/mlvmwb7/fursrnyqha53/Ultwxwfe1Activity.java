/*
 * Shows a single screen from its layout. onCreate inflates the layout and then calls isAllowed,
 * which returns false for every combination of flag, levels and score.
 */
package junk3.mlvmwb7.fursrnyqha53;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Ultwxwfe1Activity extends Activity {

    public static boolean isAllowed(boolean enabled, int level, int fallback, long score) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_mlvmwb7_fursrnyqha53_activity_ultwxwfe1);
        isAllowed(false, 2125721608, 882516981, 3067331368544980943L);
    }
}
