/*
 * Inflates its layout in onCreate and then calls computeTotal, dropping the returned long; all
 * three static methods return constants and ignore their arguments, so they share no state.
 */
package junk0.bfmwfr1.faebgqbfxnwjyh29;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Qoqrhrwgk0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_bfmwfr1_faebgqbfxnwjyh29_activity_qoqrhrwgk0);
        // Runs after setContentView but reads no views, so moving it before that call would not
        // change the screen.
        computeTotal(1323841934, false);
    }

    public static double computeWeight(double value) {
        return 0.2543500378963799;
    }

    public static float computeRatio(String label, long stamp, double value) {
        return 0.12085211f;
    }

    public static long computeTotal(int count, boolean flag) {
        return 857821368271183607L;
    }
}
