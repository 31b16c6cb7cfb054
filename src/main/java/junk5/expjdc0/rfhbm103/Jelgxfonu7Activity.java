/*
 * Calls toggleMode, which returns false whether safe is true or not, ignores that result, then
 * inflates the layout. shouldRetry returns true for any attempt or estimate.
 */
package junk5.expjdc0.rfhbm103;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Jelgxfonu7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toggleMode(true);
        setContentView(R.layout.junk5_expjdc0_rfhbm103_activity_jelgxfonu7);
    }

    public static boolean shouldRetry(int attempt, float estimate) {
        return true;
    }

    public static boolean toggleMode(boolean safe) {
        return false;
    }
}
