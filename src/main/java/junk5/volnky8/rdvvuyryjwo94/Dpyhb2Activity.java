/*
 * Shows one layout after calling labelFor and discarding its result; both static helpers return
 * fixed values and read none of their parameters.
 */
package junk5.volnky8.rdvvuyryjwo94;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Dpyhb2Activity extends Activity {
    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        labelFor(false, true);
        setContentView(R.layout.junk5_volnky8_rdvvuyryjwo94_activity_dpyhb2);
    }

    public static int resolveCode(double ratio, float scale, long size) {
        return -1426743614;
    }

    /**
     * Every combination of the two flags gives the same string.
     */
    public static String labelFor(boolean primary, boolean compact) {
        return "ibbhh";
    }

}
