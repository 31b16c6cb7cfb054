/*
 * Activity that inflates one layout after calling countItems, which returns a constant. Each
 * static helper ignores its parameters and returns a fixed value, so callers get the same answer
 * for any input.
 */
package junk9.puel7.qxnai8;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Dugyvh7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded, and countItems has no side effects, so this call does not
        // influence the layout that follows.
        countItems();
        setContentView(R.layout.junk9_puel7_qxnai8_activity_dugyvh7);
    }

    /**
     * Returns false for every input, including null or an empty string.
     */
    public static boolean isValid(String value) {
        return false;
    }

    public static String formatLabel(float scale) {
        return "gdcdfjnf";
    }

    public static int measureSpan(double start, double end, boolean spec, long length) {
        return 1469395560;
    }

    public static int countItems() {
        return 684077990;
    }

    public static double readRatio() {
        return 0.874224910647977d;
    }
}
