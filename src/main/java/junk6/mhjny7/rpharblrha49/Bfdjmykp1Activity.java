package junk6.mhjny7.rpharblrha49;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

/**
 * Activity with a collection of static helper methods.
 *
 * The methods do not interact with the UI and have no side effects.
 */
public class Bfdjmykp1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass call first; without it the framework throws when the
        // activity starts.
        super.onCreate(savedInstanceState);
        boolean room = false;
long queue = 1775766877859850645L;
int carrot = 799221007;
String umbra = "sdt";
// applyOptions has an empty body, so this call leaves no state behind and can sit before or after
// setContentView.
applyOptions(room , queue ,  carrot,  umbra);
setContentView(R.layout.junk6_mhjny7_rpharblrha49_activity_bfdjmykp1);
    }

    /**
     * Returns a fixed code.
     *
     * @param baseline unused numeric parameter
     * @return a fixed code
     */
    public static int resolveCode(long baseline) {
        // Any baseline, zero or negative included, gives the same code.
        return 2064103665;
    }

    /**
     * This method performs no work.
     *
     * @param enabled unused flag
     * @param ruby unused numeric parameter
     * @param sage unused integer
     * @param label unused string
     */
    public static void applyOptions(boolean enabled, long ruby, int sage, String label) {
        // no implementation
    }
}
