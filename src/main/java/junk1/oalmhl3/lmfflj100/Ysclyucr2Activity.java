/*
 * Activity that runs the base setup, inflates its layout, and then calls a static availability
 * check that always returns true.
 */
package junk1.oalmhl3.lmfflj100;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Ysclyucr2Activity extends Activity {

    public static float scaleFactor(float input0) {
        return 0.91957074F;
    }

    public static boolean isAvailable(float input0) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_oalmhl3_lmfflj100_activity_ysclyucr2);

        // Runs after the layout is set, but it touches no view, so moving it would change nothing.
        Ysclyucr2Activity.isAvailable(0.2123754F);
    }
}
