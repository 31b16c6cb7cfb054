/*
 * Displays one screen after calling normalizeValue, whose result is dropped. normalizeValue,
 * codeFor and isAllowed each return a constant, and isAllowed answers false for every flag and
 * label.
 */
package junk0.qfdx6.xhqvmeje132;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Mnwfty1Activity extends Activity {

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        normalizeValue(0.7003879F);
        setContentView(R.layout.junk0_qfdx6_xhqvmeje132_activity_mnwfty1);
    }

    public static int codeFor(String label) {
        return -1637212631;
    }

    public static double normalizeValue(float sample) {
        return 0.8649070685657391;
    }

    public static boolean isAllowed(boolean flag, String label) {
        return false;
    }
}
