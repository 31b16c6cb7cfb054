/*
 * Activity that inflates its layout first, then calls describeState with literal arguments and
 * drops the returned string. The static helpers hold no state and return constants.
 */
package junk9.puel7.qxnai8;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Enfcfmy4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_puel7_qxnai8_activity_enfcfmy4);
        // This runs after setContentView, but its result is ignored and describeState touches no
        // views, so the order of the two calls does not matter.
        describeState(0.7381192181014515d , 5509085794090278801L);
    }

    /**
     * The body is empty, so calling it with any arguments changes nothing.
     */
    public static void applyOffsets(boolean enabled, double ratio, double s) {
    }

    public static long timeoutMillis() {
        return -3443717667596543455L;
    }

    public static String describeState(double density, long length0) {
        return "wiwlueo";
    }
}
