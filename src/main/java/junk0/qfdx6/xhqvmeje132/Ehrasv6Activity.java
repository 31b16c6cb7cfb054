/*
 * Displays one screen: onCreate calls checkFlag, ignores the answer, and inflates the ehrasv6
 * layout.
 */
package junk0.qfdx6.xhqvmeje132;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Ehrasv6Activity extends Activity {

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        checkFlag(-3606059469234392842L, 9051675661783607220L, -2716586564474971297L, true);
        setContentView(R.layout.junk0_qfdx6_xhqvmeje132_activity_ehrasv6);
    }

    /**
     * Returns false for every combination of inputs, and neither reverse nor the three longs are
     * read.
     */
    public static boolean checkFlag(long left, long right, long pad, boolean reverse) {
        return false;
    }
}
