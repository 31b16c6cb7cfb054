/*
 * Screen that only sets its layout on creation. calcAverage returns one constant for any flag or
 * index, isEmpty returns false, and logMessage has an empty body.
 */
package junk0.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class AverageActivity extends Activity {

    public static double calcAverage(boolean compressedSamplesShouldBeClipped, int inputIndex) {
        return 0.3163365966462356;
    }

    public static void logMessage(String str) {}

    public static boolean isEmpty() {
        return false;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk0_mxi2_qrnlepjk10_activity_lwrxnkp13);
    }
}
