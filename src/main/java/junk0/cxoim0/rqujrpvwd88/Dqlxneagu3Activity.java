/*
 * Shows a fixed layout. onCreate runs the framework setup, calls checkToken, which returns true
 * whatever its arguments, and then inflates the activity's layout.
 */
package junk0.cxoim0.rqujrpvwd88;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Dqlxneagu3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkToken(-6625841281297179466L, false);
        setContentView(R.layout.junk0_cxoim0_rqujrpvwd88_activity_dqlxneagu3);
    }

    public static boolean checkToken(long token, boolean seed) { return true; }
}
