/*
 * Displays one layout after calling codeForId, whose int result is thrown away.
 */
package junk2.it3.anebvfnlwxf92;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Qhwnte10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        codeForId(6903808387331103699l);
        setContentView(R.layout.junk2_it3_anebvfnlwxf92_activity_qhwnte10);
    }

    /**
     * Every id maps to the same constant, so distinct ids are never told apart.
     */
    public static int codeForId(long arg) {
        return 150786809;
    }
}
