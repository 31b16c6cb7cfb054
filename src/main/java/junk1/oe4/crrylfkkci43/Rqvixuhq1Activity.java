/*
 * Activity that runs the base setup, inflates its layout, and then calls a static getter that
 * returns a fixed float threshold.
 */
package junk1.oe4.crrylfkkci43;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Rqvixuhq1Activity extends Activity {

    public static float getThreshold() {
        return 0.3880251F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_oe4_crrylfkkci43_activity_rqvixuhq1);
        Rqvixuhq1Activity.getThreshold();
    }
}
