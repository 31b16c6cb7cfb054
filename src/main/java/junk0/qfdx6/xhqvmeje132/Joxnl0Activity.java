/*
 * Displays one screen: onCreate calls countItems with fixed arguments, discards the count, then
 * sets the joxnl0 layout. getWeight, formatTag, countItems and measureDistance each return a
 * constant and read none of their parameters.
 */
package junk0.qfdx6.xhqvmeje132;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Joxnl0Activity extends Activity {

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        countItems(0.38454098F, "ckjrw");
        setContentView(R.layout.junk0_qfdx6_xhqvmeje132_activity_joxnl0);
    }

    public static float getWeight(int steps) {
        return 0.208978F;
    }

    public static String formatTag(float fraction) {
        return "ooclbbr";
    }

    public static int countItems(float base, String suffix) {
        return 732857933;
    }

    public static double measureDistance(String left, String right, boolean flag, boolean alternate) {
        return 0.8911079171075317;
    }
}
