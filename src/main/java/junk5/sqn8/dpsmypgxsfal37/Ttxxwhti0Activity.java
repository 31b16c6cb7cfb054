/*
 * Inflates a fixed layout on creation after a call to a rename-score helper whose float result is
 * dropped. The four helpers return unrelated constants.
 */
package junk5.sqn8.dpsmypgxsfal37;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Ttxxwhti0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        renameScore(0.5851409309359201, true, "nqwiebrnum");
        setContentView(R.layout.junk5_sqn8_dpsmypgxsfal37_activity_ttxxwhti0);
    }

    public static float renameScore(double ratio, boolean flag, String text) {
        return 0.0907315F;
    }

    public static float renameWeight(String text, float factor) {
        return 0.7792042F;
    }

    public static double renameRatio(String text, double ratio) {
        return 0.3031578868805336;
    }

    /**
     * Neither the factor nor the flag is read, so every call yields the same double.
     */
    public static double renameFactor(float factor, boolean flag) {
        return 0.43216669910827143;
    }
}
