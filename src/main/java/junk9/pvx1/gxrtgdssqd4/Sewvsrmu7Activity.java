/*
 * Activity that calls recordStep with literal arguments, then inflates its layout. recordStep and
 * adjustBounds have empty bodies, while readGain, renderHeader and elapsedNanos return constants,
 * so nothing here keeps state between calls.
 */
package junk9.pvx1.gxrtgdssqd4;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Sewvsrmu7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Nothing is stored, so the step name and both counts are lost after this call.
        recordStep("scqgpb" , 1419005044 , -170775317);
        setContentView(R.layout.junk9_pvx1_gxrtgdssqd4_activity_sewvsrmu7);
    }

    public static void recordStep(String step, int retries, int limit) {
    }

    public static float readGain() {
        return 0.8901931f;
    }

    public static String renderHeader(String value, float ratio, boolean enabled, String level) {
        return "wlexdjj";
    }

    /**
     * This is not a clock reading: the same long comes back on every call, whatever the four
     * arguments are.
     */
    public static long elapsedNanos(float density, long length, double spec, boolean space) {
        return 5762311355486777736L;
    }

    /**
     * The body is empty, so no bounds are changed for any of the four densities.
     */
    public static void adjustBounds(float density, float density2, float density3, float density4) {
    }
}
