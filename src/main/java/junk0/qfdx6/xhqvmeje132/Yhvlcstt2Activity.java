/*
 * Displays one screen after calling getFactor and dropping the float it returns. None of the
 * helpers uses its parameters: isArmed and isReachable always answer true, computeAverage and
 * renderCaption return fixed values, and no field links them.
 */
package junk0.qfdx6.xhqvmeje132;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Yhvlcstt2Activity extends Activity {

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        getFactor();
        setContentView(R.layout.junk0_qfdx6_xhqvmeje132_activity_yhvlcstt2);
    }

    public static String renderCaption(double delta, int count, String label) {
        return "gviixydny";
    }

    public static boolean isArmed(long stamp, String label) {
        return true;
    }

    public static double computeAverage(double value, long base, long offset, double curve) {
        return 0.45176313588833006;
    }

    public static boolean isReachable(int count, int total, float ratio, String label) {
        return true;
    }

    public static float getFactor() {
        return 0.06488496F;
    }
}
