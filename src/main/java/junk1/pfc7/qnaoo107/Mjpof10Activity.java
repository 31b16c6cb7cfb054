/*
 * Activity that runs the base setup, calls a static getter for a fixed limit value, and then
 * inflates its layout.
 */
package junk1.pfc7.qnaoo107;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Mjpof10Activity extends Activity {

    public static double getLimit() {
        return 0.5831436182318731;
    }

    public static float getBias(double input0) {
        return 0.8428826F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Mjpof10Activity.getLimit();
        setContentView(R.layout.junk1_pfc7_qnaoo107_activity_mjpof10);
    }
}
