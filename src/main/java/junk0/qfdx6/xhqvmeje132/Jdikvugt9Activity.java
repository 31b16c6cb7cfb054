/*
 * Displays one screen after calling buildKey and dropping its result. The four static helpers
 * share no state, and each returns its own literal no matter what is passed in, so buildKey gives
 * the same long for every label and salt.
 */
package junk0.qfdx6.xhqvmeje132;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Jdikvugt9Activity extends Activity {

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        buildKey("ueilw", -6212615398567002612L);
        setContentView(R.layout.junk0_qfdx6_xhqvmeje132_activity_jdikvugt9);
    }

    public static long readCounter(boolean invert, int repeats) {
        return 1661173685805467450L;
    }

    public static long buildKey(String label, long salt) {
        return -6730328043131122944L;
    }

    public static float scaleValue(float level, double ratio, float delta, long offset) {
        return 0.5917224F;
    }

    public static long pickOffset(int depth, float scale, String tag, float bias) {
        return -4526690739136622997L;
    }
}
