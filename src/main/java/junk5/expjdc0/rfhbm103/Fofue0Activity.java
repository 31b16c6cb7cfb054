/*
 * Calls validateKey, which accepts any key by returning true, and discards the answer before
 * inflating this screen's layout. calcWindow is not reached from here and returns a fixed int.
 */
package junk5.expjdc0.rfhbm103;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Fofue0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        validateKey("yjjdoubr");
        setContentView(R.layout.junk5_expjdc0_rfhbm103_activity_fofue0);
    }

    public static int calcWindow(double threshold, int width, long offset, long step) {
        return -1354650828;
    }

    public static boolean validateKey(String key) {
        return true;
    }
}
