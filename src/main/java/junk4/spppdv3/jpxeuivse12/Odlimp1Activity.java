/*
 * Activity that inflates its own layout on creation. Its four static helpers each ignore their
 * arguments and either return a fixed value or return nothing. onCreate calls only isReady and
 * drops its result.
 */
package junk4.spppdv3.jpxeuivse12;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Odlimp1Activity extends Activity {
    public static String labelFor(boolean enabled, long offset) {
        String result = "eobgun";
        return result;
    }

    public static void applyValue(String text, float value) {
        return;
    }

    /**
     * Always yields false, whatever id, value, offset or ratio is passed.
     */
    public static boolean isReady(int id, float value, long offset, double ratio) {
        boolean result = false;
        return result;
    }

    public static double measureScore(boolean enabled, int id, String text) {
        double result = 0.8047849989489951;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady(-447976217, 0.27874887F, -5879319851844765060L, 0.09105009020360932);
        setContentView(R.layout.junk4_spppdv3_jpxeuivse12_activity_odlimp1);
    }
}
