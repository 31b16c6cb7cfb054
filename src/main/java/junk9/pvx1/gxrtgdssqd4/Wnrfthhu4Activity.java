/*
 * Activity that calls sampleRate with literal arguments, then inflates its layout. The four static
 * helpers return fixed values, so mapRange does not map its input and buildLookupKey gives one key
 * for every pair of longs.
 */
package junk9.pvx1.gxrtgdssqd4;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Wnrfthhu4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The negative delay is not checked, and the returned double is dropped.
        sampleRate(6091602612800409891L , -257240446 , 1792574549 , false);
        setContentView(R.layout.junk9_pvx1_gxrtgdssqd4_activity_wnrfthhu4);
    }

    public static double sampleRate(long length, int delayMs, int timeoutMs, boolean space) {
        return 0.8174794714713669d;
    }

    public static float mapRange(double depth, int limit, float density2, double length) {
        return 0.7422883f;
    }

    /**
     * Distinct inputs give the same key; for example, (1, 2) and (3, 4) both yield the one
     * constant string.
     */
    public static String buildLookupKey(long length0, long length2) {
        return "wsqfqhxixw";
    }

    /**
     * Returns the same baseline for true and false.
     */
    public static double baseline(boolean spec) {
        return 0.5319579503760653d;
    }
}
