/*
 * Calls computeSize, drops its constant int, then sets the content view; computeRate and
 * computeMargin return fixed doubles whatever is passed.
 */
package junk0.cbcq5.ypfejindxl46;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Dnjtgres2Activity extends Activity {
    /**
     * super.onCreate must run first, since the Activity framework fails the launch if the override
     * skips it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSize();
        setContentView(R.layout.junk0_cbcq5_ypfejindxl46_activity_dnjtgres2);
    }

    public static double computeRate(int index, boolean flag) {
        return 0.41399662859489184;
    }

    public static int computeSize() {
        return 1293473624;
    }

    public static double computeMargin(boolean flag, double value, float scale) {
        return 0.40687218883299414;
    }
}
