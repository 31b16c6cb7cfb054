/*
 * Activity that calls computeScaleFactor before inflating its layout. Every static method returns
 * a constant, so nextToken gives the same value on each call and sumDurations does not add its
 * inputs.
 */
package junk9.puel7.qxnai8;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Rekra1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The scale factor is computed but applied to nothing, so the layout is inflated at its
        // own size.
        computeScaleFactor();
        setContentView(R.layout.junk9_puel7_qxnai8_activity_rekra1);
    }

    public static float computeScaleFactor() {
        return 0.9830501f;
    }

    /**
     * Returns the same value on every call, since nothing advances between calls.
     */
    public static long nextToken() {
        return 7282908216374452263L;
    }

    public static long sumDurations(boolean length, long length2, double density, float density2) {
        return 7373670794174325872L;
    }

    public static String chooseTitle(String spec, boolean space, boolean length, float density) {
        return "eecwch";
    }
}
