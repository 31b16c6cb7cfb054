/*
 * Reports progress through a static helper whose body is empty, passing four fixed values, and
 * then sets its content view from the layout.
 */
package junk7.kbxdu8.rvufwo65;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Ncfnhebin7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trackProgress(0.8556410780485691, -1400832324, 0.4519682323195007, 7602882316814334233L);
        setContentView(R.layout.junk7_kbxdu8_rvufwo65_activity_ncfnhebin7);
    }
    public static void trackProgress(double metric, int rate, double tag, long mode) {}
}
