/*
 * Activity that calls samplePeriod before inflating its layout. The four static helpers take mixed
 * arguments, but each returns one constant, so none of them holds state or depends on call order.
 */
package junk9.pvx1.gxrtgdssqd4;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Mcoyk3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The float result is dropped.
        samplePeriod(2804992654509884352L);
        setContentView(R.layout.junk9_pvx1_gxrtgdssqd4_activity_mcoyk3);
    }

    public static double weightFor(long length, double depth, String tag) {
        return 0.7024602337832662d;
    }

    /**
     * Returns the same string for any spec and retries value, and for any label, including null.
     */
    public static String buildTag(boolean spec, int retries, String label) {
        return "cymwkrw";
    }

    public static float samplePeriod(long length0) {
        return 0.50928974f;
    }

    /**
     * The threshold does not vary with density or either flag.
     */
    public static float pickThreshold(boolean spec, float density, boolean space2) {
        return 0.8816093f;
    }
}
