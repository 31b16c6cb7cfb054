/*
 * Calls validate before inflating its layout and ignores the outcome.
 */
package junk0.ve2.nicsgdaqqtrfo33;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Weydtnwpt1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        validate(8874620540025751612L, true, 0.51885477070329940, 5418078070433411965L);
        setContentView(R.layout.junk0_ve2_nicsgdaqqtrfo33_activity_weydtnwpt1);
    }

    /**
     * Returns false for every input, so nothing ever validates; none of the four arguments is
     * examined.
     */
    public static boolean validate(long level, boolean window, double threshold, long factor) {
        return false;
    }
}
