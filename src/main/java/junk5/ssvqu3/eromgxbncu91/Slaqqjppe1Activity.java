/*
 * Shows one layout resource after calling hashLabel and ignoring its result; each static helper
 * returns a constant whatever its input.
 */
package junk5.ssvqu3.eromgxbncu91;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Slaqqjppe1Activity extends Activity {
    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashLabel("cfujryurkb");
        setContentView(R.layout.junk5_ssvqu3_eromgxbncu91_activity_slaqqjppe1);
    }

    public static long hashLabel(String label) {
        // The label is never read, so a null or empty string gives the same value.
        return -4011257576389348556L;
    }

    public static float scaleFor(double ratio, long size) {
        return 0.5687492F;
    }

    public static int defaultCode() {
        return -672822670;
    }

}
