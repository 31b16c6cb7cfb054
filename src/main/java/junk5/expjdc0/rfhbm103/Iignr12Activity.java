/*
 * Calls formatHeader on a fixed title and drops the returned string before inflating this screen's
 * layout. countRetries is not reached from onCreate and returns one fixed int for any input.
 */
package junk5.expjdc0.rfhbm103;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Iignr12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatHeader("abbxn");
        setContentView(R.layout.junk5_expjdc0_rfhbm103_activity_iignr12);
    }

    public static int countRetries(long offset, long margin, float factor, double rate) {
        return 1118962469;
    }

    public static String formatHeader(String title) {
        return "nqesddpki";
    }
}
