/*
 * Inflates a fixed layout on creation after a readiness check whose result is ignored; that check
 * always answers false.
 */
package junk5.sq9.cgnexicbkgtv15;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Rwcrb4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isSaveReady(0.9709240563230533, false, -448368740, 1509315534);
        setContentView(R.layout.junk5_sq9_cgnexicbkgtv15_activity_rwcrb4);
    }

    public static boolean isSaveReady(double ratio, boolean flag, int first, int second) {
        return false;
    }

    /**
     * The body is empty, so no save is written and the floats and flag have no effect.
     */
    public static void writeSave(float first, float second, boolean flag) {}

    public static String formatSave(double ratio) {
        return "otiojvjfev";
    }
}
