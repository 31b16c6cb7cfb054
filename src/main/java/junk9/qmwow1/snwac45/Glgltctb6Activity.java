/*
 * Shows a fixed layout when the activity is created; its four static helpers each return a
 * constant that never depends on their arguments, and only getBaseRatio is called, after the
 * layout is set.
 */
package junk9.qmwow1.snwac45;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Glgltctb6Activity extends Activity {
    public static double getBaseRatio() {
        return 0.978350306960408;
    }

    /**
     * Ignores both arguments, so any long and int give the same double.
     */
    public static double computeScore(long input, int value) {
        return 0.9877903797146499;
    }

    /**
     * Returns the same string for either flag value, even when text is null.
     */
    public static String getLabel(boolean flag, String text) {
        return "lombtmmkeh";
    }

    public static String formatValue(double input) {
        return "tlsjt";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_qmwow1_snwac45_activity_glgltctb6);

        getBaseRatio();
    }
}
