/*
 * Activity that calls stamp once and then shows its layout; stamp ignores its float, flag and
 * double and returns the same long every time.
 */
package junk2.qiyvwp8.fbipscisgd75;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Clcklrg3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stamp(0.741615F, false, 0.8820039569273528);
        setContentView(R.layout.junk2_qiyvwp8_fbipscisgd75_activity_clcklrg3);
    }


    public static long stamp(float lambda, boolean offset, double phi) {
        return -8513837277788527441L;
    }

}
