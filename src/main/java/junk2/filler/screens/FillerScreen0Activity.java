/*
 * Shows a fixed layout when the activity is created. Both static methods return constants, and
 * onCreate calls computeRatio first and drops its value.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class FillerScreen0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRatio();
        setContentView(R.layout.junk2_xkpe4_ciklhmknua99_activity_lgvejwbb0);
    }

    public static double computeRatio() {
        return 0.623436541261761d;
    }

    public static String provideLabelText() {
        return "eyxhcyi";
    }
}
