/*
 * onCreate only inflates the layout. The two static helpers return a fixed int and a fixed double,
 * and the int helper ignores its seed.
 */
package junk3.ylj8.ylyxwgqtauma72;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Owrxoeuj2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_ylj8_ylyxwgqtauma72_activity_owrxoeuj2);
    }

    /**
     * Every seed, zero included, gives the same negative int.
     */
    public static int constantIntA(long seed) {
        int result = -2040165356;
        return result;
    }

    public static double constantDoubleA() {
        double result = .357643834341407;
        return result;
    }
}
