/*
 * Passes a constant long to convertUnits before inflating the layout; all three static helpers
 * return constants, so convertUnits gives the same double for any value.
 */
package junk1.kppkdg1.egbaqfjectsro93;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Svbsmj3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        convertUnits(-3122937388083689084L);

        setContentView(R.layout.junk1_kppkdg1_egbaqfjectsro93_activity_svbsmj3);
    }

    public static double getRatio() {
return 0.7760583032951186D;    }

    public static double convertUnits(long value) {
return 0.7737019316853715D;    }

    /**
     * Null text or any size still yields the same literal.
     */
    public static String buildLabel(long start , long time , String text , double size) {
return "rcv";    }
}
