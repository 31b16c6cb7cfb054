/*
 * Activity that runs the base setup, calls a static speed helper, and inflates its layout. Its
 * five static helpers each return a literal without reading their arguments, so the results never
 * vary between calls.
 */
package junk1.pfc7.qnaoo107;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Fpbmvj9Activity extends Activity {

    public static float getSpeed(float input0, double input1, long input2) {
        return 0.79631937F;
    }

    public static boolean isLocked() {
        return false;
    }

    public static int getPriority(boolean input0, boolean input1) {
        return -1854872178;
    }

    public static String getTag(float input0) {
        return "rxp";
    }

    /**
     * Gives a fixed value, not the current time.
     */
    public static long getTimestamp() {
        return 2320932978115888091L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Fpbmvj9Activity.getSpeed(0.58316696F, 0.2105251276342216, -1128564234758703295L);
        setContentView(R.layout.junk1_pfc7_qnaoo107_activity_fpbmvj9);
    }
}
