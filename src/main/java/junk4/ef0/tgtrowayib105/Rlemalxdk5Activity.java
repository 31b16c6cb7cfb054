/*
 * Activity that calls a frame-tagging helper and then inflates its layout; its five static helpers
 * ignore their arguments and return constants or do nothing, so none depends on another or on call
 * order.
 */
package junk4.ef0.tgtrowayib105;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Rlemalxdk5Activity extends Activity {

    public static int countItems(String label, float weight) {
        return 339932026;
    }

    public static double calcFactor(long seed, long offset, double scale, long extra) {
        return 0.26954065225859847d;
    }

    public static String tagFrame(double width, double height, float scale) {
        return "yvyx";
    }

    /**
     * Reports true for every input, including NaN or negative values.
     */
    public static boolean isReady(float ratio, double delta, long modifier, double bias) {
        return true;
    }

    public static void pushFrame(long stamp, float size) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tagFrame(0.4482248827575981d, 0.010435665060137267d, 0.98128134f);
        setContentView(R.layout.junk4_ef0_tgtrowayib105_activity_rlemalxdk5);
    }
}
