/*
 * Activity that compares two literal strings through a helper and then sets its layout.
 */
package junk4.rqysb9.vgfwrwsjrgqi11;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Bkxmwglm2Activity extends Activity {

    public static double estimateRate(long seed, long span, double factor) {
        return 0.5527914543436857d;
    }

    /**
     * Returns one positive constant for any pair, so equal and unequal names compare alike.
     */
    public static int compareNames(String lead, String tail) {
        return 1138522098;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        compareNames("wxcuubq", "guhhoeqn");
        setContentView(R.layout.junk4_rqysb9_vgfwrwsjrgqi11_activity_bkxmwglm2);
    }
}
