/*
 * Shows a fixed layout on creation, then calls a static check whose answer is not kept; the
 * helpers share no state.
 */
package junk8.rytcwi4.kkaibruadxo90;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Hfkcj4Activity extends Activity {

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_rytcwi4_kkaibruadxo90_activity_hfkcj4);

        checkThreshold(357644667, 1298466935, 0.45750861206964455, false);

    }

    /**
     * Returns true for every combination of arguments.
     */
    public static boolean checkThreshold(int count, int offset, double delta, boolean flag) {
        return true;
    }
    public static void logEvent(float index, String min) {
    }

}
