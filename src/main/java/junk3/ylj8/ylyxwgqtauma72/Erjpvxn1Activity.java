/*
 * Calls an empty static method with four constants and then sets the layout. constantIntA returns
 * one fixed int and reads none of its four parameters.
 */
package junk3.ylj8.ylyxwgqtauma72;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Erjpvxn1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // doNothingA's body is empty, so these values have no effect and the call completes
        // immediately.
        Erjpvxn1Activity.doNothingA(0.7989974644591927, 0.6366498656427837,
                0.6468207938512555, -408225631595770051L);
        this.setContentView(R.layout.junk3_ylj8_ylyxwgqtauma72_activity_erjpvxn1);
    }

    /**
     * A null text is accepted, because it is never read.
     */
    public static int constantIntA(String text, long seed, int count, boolean flag) {
        int result = -1174352944;
        return result;
    }

    public static void doNothingA(double amount, double factor, double weight, long seed) { }
}
