/*
 * Inflates this screen's layout and then calls applyShift, whose empty body leaves the offset and
 * width it receives without effect.
 */
package junk5.expjdc0.rfhbm103;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Yunxontlx5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_expjdc0_rfhbm103_activity_yunxontlx5);
        applyShift(0.17739314187170496, -868602369);
    }

    public static void applyShift(double offset, int width) {
    }
}
