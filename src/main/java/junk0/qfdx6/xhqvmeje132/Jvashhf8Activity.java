/*
 * Displays one screen after calling fetchTimestamp, whose value is thrown away. fetchTimestamp
 * reads no clock and returns the same literal on every call. parseFraction and sumTotal also
 * return fixed literals whatever they are given.
 */
package junk0.qfdx6.xhqvmeje132;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Jvashhf8Activity extends Activity {

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        fetchTimestamp();
        setContentView(R.layout.junk0_qfdx6_xhqvmeje132_activity_jvashhf8);
    }

    public static long fetchTimestamp() {
        return 4072497837013238492L;
    }

    public static float parseFraction(String input) {
        return 0.27617717F;
    }

    public static int sumTotal(int first, int second, boolean flag, boolean toggle) {
        return 2140464474;
    }
}
