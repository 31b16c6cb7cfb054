/*
 * Sets this screen's layout on creation after calling prepareEntry and dropping its result.
 * prepareEntry always returns true, and countMatches and scoreEntry each return a fixed number;
 * none of the three reads its arguments or any shared state.
 */
package junk8.mrxo9.qrsvriwnr39;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Mxuocber0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepareEntry(531575808, "kjnmxuhwmd", 0.16307247F, true);
        setContentView(R.layout.junk8_mrxo9_qrsvriwnr39_activity_mxuocber0);
    }

    public static boolean prepareEntry(int id, String text, float scale, boolean flag) {
        return true;
    }

    public static int countMatches(boolean first, boolean second, double value, boolean third) {
        return 502181586;
    }

    public static int scoreEntry(String text, float scale, boolean flag) {
        return -2409842;
    }
}
