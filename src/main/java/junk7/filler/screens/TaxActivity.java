/*
 * An Android screen that calls isTaxIncluded with a fixed amount and rate, then sets a fixed
 * layout. isTaxIncluded answers false for every input, and getReceiptId returns one long
 * regardless of its three arguments.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

/**
 * Shows a fixed layout; the static helpers only return constant values.
 */
public class TaxActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The false that comes back does not steer anything; the layout is set next whatever the
        // call returns.
        isTaxIncluded(0.5890594919953434, 0.2634704F);
        setContentView(R.layout.junk7_ohi9_gvwsbkopfohsv78_activity_qslsbdkut9);
    }

    public static void recordTotal(float total, long time) {
    }

    /**
     * False for every amount and rate, including zero or negative ones.
     */
    public static boolean isTaxIncluded(double amount, float rate) {
        return false;
    }

    public static long getReceiptId(boolean printed, int index, boolean copy) {
        return 8999339750875304251L;
    }
}
