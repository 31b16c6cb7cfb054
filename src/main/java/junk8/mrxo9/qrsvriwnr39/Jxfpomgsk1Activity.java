/*
 * Sets this screen's layout on creation, then calls resolveCode and drops its result. Each helper
 * returns one constant and reads none of its arguments, so measureEntry, computeIndex,
 * describeValue and resolveCode hold no state and can run in any order.
 */
package junk8.mrxo9.qrsvriwnr39;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Jxfpomgsk1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_mrxo9_qrsvriwnr39_activity_jxfpomgsk1);
        resolveCode(-1817530571, false, "koks");
    }

    public static double measureEntry(String first, long time, String second) {
        return 0.17218062641706267;
    }

    public static int computeIndex(int index, String text, double value, float scale) {
        return -199551194;
    }

    public static String describeValue(float value) {
        return "nicx";
    }

    public static int resolveCode(int code, boolean flag, String text) {
        return 1881537433;
    }
}
