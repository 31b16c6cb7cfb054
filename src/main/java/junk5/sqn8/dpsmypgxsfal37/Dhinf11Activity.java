/*
 * Inflates a fixed layout and afterwards calls a score helper. Because the helper returns a
 * constant and touches no state, moving the call before setContentView changes nothing.
 */
package junk5.sqn8.dpsmypgxsfal37;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Dhinf11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_sqn8_dpsmypgxsfal37_activity_dhinf11);
        getDetailScore(8348995724985936146L);
    }

    public static double getDetailScore(long value) {
        return 0.4942817788054201;
    }

    public static double getDetailWeight(float factor) {
        return 0.620677817106917;
    }
}
