/*
 * Inflates a fixed layout after reading a constant total that it discards; the mean helper returns
 * another constant that is not derived from the total.
 */
package junk5.sqn8.dpsmypgxsfal37;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Opqfh7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getStatsTotal();
        setContentView(R.layout.junk5_sqn8_dpsmypgxsfal37_activity_opqfh7);
    }

    public static double getStatsMean() {
        return 0.30433983960057376;
    }

    public static double getStatsTotal() {
        return 0.8625503050768909;
    }
}
