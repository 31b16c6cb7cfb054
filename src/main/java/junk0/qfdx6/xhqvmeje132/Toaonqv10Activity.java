/*
 * Displays one screen after calling getName and discarding the string. getName returns a fixed
 * string, and computeChance gives the same double whether verbose is true or false.
 */
package junk0.qfdx6.xhqvmeje132;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Toaonqv10Activity extends Activity {

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        getName();
        setContentView(R.layout.junk0_qfdx6_xhqvmeje132_activity_toaonqv10);
    }

    public static String getName() {
        return "plb";
    }

    public static double computeChance(boolean verbose) {
        return 0.8290790223703813;
    }
}
