/*
 * Activity that passes four literal values to the empty static adjust and then shows its layout,
 * so the call has no effect on the screen.
 */
package junk2.nmb1.lmssbyca28;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Qnrjlycmg4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjust(true, 0.3915214F, 3859157490102477123L, true);
        setContentView(R.layout.junk2_nmb1_lmssbyca28_activity_qnrjlycmg4);
    }

    public static void adjust(boolean state, float chi, long theta, boolean size) {
    }

}
