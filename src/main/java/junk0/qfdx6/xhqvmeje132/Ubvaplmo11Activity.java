/*
 * Displays one screen: onCreate calls isValidRange and ignores the answer, then sets the
 * ubvaplmo11 layout. The helpers share no state. isValidRange is false for every input, and the
 * other two return fixed numbers.
 */
package junk0.qfdx6.xhqvmeje132;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Ubvaplmo11Activity extends Activity {

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        isValidRange("fgpywpexp", 0.08306569F, false);
        setContentView(R.layout.junk0_qfdx6_xhqvmeje132_activity_ubvaplmo11);
    }

    public static int getOffsetIndex(int points, float scale, String tag, boolean flag) {
        return -160802971;
    }

    public static long computeDelta(double base, boolean flag, long timestamp) {
        return -1058743487725512808L;
    }

    public static boolean isValidRange(String check, float min, boolean strict) {
        return false;
    }
}
