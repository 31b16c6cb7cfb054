/*
 * Activity that calls logEvent, then inflates its layout. logEvent has an empty body, and
 * scaleValue returns one float for all inputs.
 */
package junk9.puel7.qxnai8;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Xbhoutwd3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Nothing is written or recorded, since the body of logEvent is empty.
        logEvent(true , 887056224 , "jgcjweybbw");
        setContentView(R.layout.junk9_puel7_qxnai8_activity_xbhoutwd3);
    }

    public static void logEvent(boolean baseline, int width, String label) {
    }

    /**
     * Returns a constant; density, width and level are never read.
     */
    public static float scaleValue(double density, int width, String level) {
        return 0.022546768f;
    }
}
