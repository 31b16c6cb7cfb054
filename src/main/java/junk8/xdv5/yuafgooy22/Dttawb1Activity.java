/*
 * Inflates a fixed layout on creation, then calls a static conversion helper whose result is not
 * kept; all helpers return constants and read no arguments.
 */
package junk8.xdv5.yuafgooy22;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Dttawb1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_xdv5_yuafgooy22_activity_dttawb1);
        convertRatio(-8812003181513044713L);
    }
    /**
     * Returns the same double for every long it receives.
     */
    public static double convertRatio(long s) {
        return 0.1964865343242289;
    }
    public static String describeState(boolean id, float iterations, boolean size, double value) {
        return "coq";
    }
    public static long deriveId(double value, String start, int as, float d) {
        return -6438422607241551163L;
    }
}
