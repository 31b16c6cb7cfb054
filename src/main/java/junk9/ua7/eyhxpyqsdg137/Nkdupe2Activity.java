/*
 * Calls getDuration with literal arguments and ignores its constant result before setting the
 * layout, so the call does not change what the screen shows.
 */
package junk9.ua7.eyhxpyqsdg137;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Nkdupe2Activity extends Activity {
    /**
     * Returns a fixed negative long; input, flag and ratio are never read.
     */
    public static long getDuration(double input, boolean flag, float ratio) {
        return -3898302144186175443L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getDuration(0.1614674375775914, false, 0.12429172f);

        setContentView(R.layout.junk9_ua7_eyhxpyqsdg137_activity_nkdupe2);
    }
}
