/*
 * Only inflates this screen's layout; computeDelay is not called there and returns a fixed long
 * for any seed and message.
 */
package junk3.rt4.dopwuhgj74;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Aydotj4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_rt4_dopwuhgj74_activity_aydotj4);
    }

    public static long computeDelay(float seed, long message) {
      return 9088848451152671166L;
    }

}
