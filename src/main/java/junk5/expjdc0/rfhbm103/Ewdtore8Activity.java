/*
 * Calls deriveOffset with a fixed seed and base, keeps nothing from it, then inflates this
 * screen's layout. deriveMargin and deriveOffset share a signature, but each returns its own
 * constant, and snapshotId likewise ignores its arguments.
 */
package junk5.expjdc0.rfhbm103;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Ewdtore8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveOffset(8435464244520311602L, 0.4247980190291445);
        setContentView(R.layout.junk5_expjdc0_rfhbm103_activity_ewdtore8);
    }

    public static double deriveMargin(long seed, double base) {
        return 0.44338857014381305;
    }

    public static double deriveOffset(long seed, double base) {
        return 0.44651244025154235;
    }

    public static long snapshotId(boolean flag, int index, float base, float bias) {
        return -2157846761919827695L;
    }
}
