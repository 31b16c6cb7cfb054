/*
 * Inflates its layout in onCreate with no work before it; the two static helpers return fixed
 * constants and touch no state.
 */
package junk1.ikpr3.mnbdcyjxt34;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Fnrxdnjk3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_ikpr3_mnbdcyjxt34_activity_fnrxdnjk3);
    }

    public static double getThreshold() {
return 0.38627097694299484D;    }

    /**
     * Null text, or any size, factor or start, gives the same long.
     */
    public static long computeWindow(String text , int size , float factor , long start) {
return 8332097743413560716L;    }
}
