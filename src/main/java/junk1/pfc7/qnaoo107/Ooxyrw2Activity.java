/*
 * Activity that runs the base setup, calls a static opacity helper that returns a fixed float for
 * any input, and inflates its layout.
 */
package junk1.pfc7.qnaoo107;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Ooxyrw2Activity extends Activity {

    public static float getOpacity(boolean input0, double input1) {
        return 0.66766477F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Ooxyrw2Activity.getOpacity(true, 0.30390234036282426);
        setContentView(R.layout.junk1_pfc7_qnaoo107_activity_ooxyrw2);
    }
}
