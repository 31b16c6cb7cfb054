/*
 * Calls configure with four literal values, then sets the layout; configure has an empty body, so
 * those values have no effect.
 */
package junk9.qmwow1.snwac45;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Kkalv5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        configure(8347054874401300401L, 0.6211269f, -80065557, 6228763876491251161L);

        setContentView(R.layout.junk9_qmwow1_snwac45_activity_kkalv5);
    }

    /**
     * Empty body: accepts any values, including the large longs passed from onCreate, and changes
     * no state.
     */
    public static void configure(long input, float ratio, int limit, long extra) {

    }
}
