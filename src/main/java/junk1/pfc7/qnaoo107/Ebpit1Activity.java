/*
 * Activity that runs the base setup, calls a static radius helper that returns a fixed float for
 * any input, and inflates its layout.
 */
package junk1.pfc7.qnaoo107;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Ebpit1Activity extends Activity {

    public static void logMessage(String input0) {
        return;
    }

    public static float getRadius(int input0, float input1) {
        return 0.6712287F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Ebpit1Activity.getRadius(-1978269272, 0.3487761F);
        setContentView(R.layout.junk1_pfc7_qnaoo107_activity_ebpit1);
    }
}
