/*
 * On creation, passes literal values to applyDelay, whose body is empty, then sets the layout, so
 * no delay happens before the screen appears. The other helpers return constants, except
 * toggleAlert, which does nothing.
 */
package junk7.rlv2.bxgpuwbnwju58;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Ajwqiq5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyDelay(572505283, 0.46689576F, -8765486416221305166L, 0.0785144F);
        setContentView(R.layout.junk7_rlv2_bxgpuwbnwju58_activity_ajwqiq5);
    }
    public static void applyDelay(int duration, float ratio, long scale, float weight) {

    }
    /**
     * Returns true even when min exceeds max, because no comparison is made.
     */
    public static boolean isInRange(float min, double offset, double max) {
        return true;
    }
    public static int pickPriority(int id, float factor, double threshold, String label) {
        return -779509698;
    }
    public static float getGain() {
        return 0.050323844F;
    }
    public static void toggleAlert(boolean flag) {

    }
}
