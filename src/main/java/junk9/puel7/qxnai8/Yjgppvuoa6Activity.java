/*
 * Activity that inflates its layout, then calls hashLabel and discards the result. Both static
 * helpers return constants.
 */
package junk9.puel7.qxnai8;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Yjgppvuoa6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_puel7_qxnai8_activity_yjgppvuoa6);
        // The hash does not depend on the text, so any label, including null, gives the same long.
        hashLabel("lgtdjtem" , true);
    }

    public static long hashLabel(String text, boolean spec) {
        return 4663501259816031727L;
    }

    /**
     * Returns one fixed float whatever depth and timeoutMs are.
     */
    public static float averageWeight(double depth, int timeoutMs) {
        return 0.2500645f;
    }
}
