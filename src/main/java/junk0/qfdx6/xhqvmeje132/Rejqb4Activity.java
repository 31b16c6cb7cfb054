/*
 * Displays one screen after calling getStamp and dropping its value. getStamp and describeEvent
 * each return a literal, and describeEvent reads none of duration, weight or label.
 */
package junk0.qfdx6.xhqvmeje132;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Rejqb4Activity extends Activity {

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        getStamp();
        setContentView(R.layout.junk0_qfdx6_xhqvmeje132_activity_rejqb4);
    }

    public static long getStamp() {
        return -7363072858475147345L;
    }

    public static String describeEvent(long duration, double weight, String label) {
        return "agtblpqe";
    }
}
