/*
 * Calls confirmChoice, which returns true for every pair of flags, ignores the result, then
 * inflates this screen's layout.
 */
package junk5.expjdc0.rfhbm103;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Dvqsjj2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        confirmChoice(true, false);
        setContentView(R.layout.junk5_expjdc0_rfhbm103_activity_dvqsjj2);
    }

    public static boolean confirmChoice(boolean choice, boolean fallback) {
        return true;
    }
}
