/*
 * Displays one layout. onCreate calls hashLabel, which returns the same negative constant for any
 * string, null included, and then sets the content view.
 */
package junk0.cxoim0.rqujrpvwd88;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Fjpbqrg0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashLabel("suv");
        setContentView(R.layout.junk0_cxoim0_rqujrpvwd88_activity_fjpbqrg0);
    }

    public static int hashLabel(String value) { return -1923971263; }
}
