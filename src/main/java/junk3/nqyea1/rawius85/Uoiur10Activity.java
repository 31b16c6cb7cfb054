/*
 * Shows one screen from its layout. getLabel, getFactorValue and computeGap return constants.
 * getFactorValue does not combine seed and bonus, so values near Integer.MIN_VALUE, like those
 * passed in onCreate, cause no overflow.
 */
package junk3.nqyea1.rawius85;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Uoiur10Activity extends Activity {

    public static String getLabel() {
        return "tiuutfd";
    }

    public static double getFactorValue(int seed, boolean biased, int bonus) {
        return 0.60654072581946;
    }

    public static int computeGap(float a, double b, boolean invert) {
        return -1605025113;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getFactorValue(-2145792945, false, -268983136);
        setContentView(R.layout.junk3_nqyea1_rawius85_activity_uoiur10);
    }
}
