/*
 * Calls normalizeName on a fixed string and discards the result before inflating the layout.
 * normalizeName returns one fixed string whatever raw text it gets, and estimateDelay returns a
 * fixed float.
 */
package junk5.expjdc0.rfhbm103;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Bwtukc9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        normalizeName("osmugrojqv");
        setContentView(R.layout.junk5_expjdc0_rfhbm103_activity_bwtukc9);
    }

    public static String normalizeName(String raw) {
        return "emnerjd";
    }

    public static float estimateDelay(long start, float factor, long window) {
        return 0.76280123f;
    }

}
