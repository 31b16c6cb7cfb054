/*
 * Shows a single screen by inflating its own layout when created. The static helpers beside it
 * take no part in that flow, and each either has an empty body or returns a fixed constant.
 */
package junk5.dvp6.eflfirynyriij73;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Jscyx2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_dvp6_eflfirynyriij73_activity_jscyx2);
    }

    public static void recordEvent(int eventCode, long eventStamp, String eventDetail) {
    }

    /**
     * The result never depends on the three flags.
     */
    public static int resolveCode(boolean flagA, boolean flagB, boolean flagC) {
        return 1321780634;
    }

    public static double baseRatio() {
        return 0.13446158340587722;
    }

    public static void applyTimeout(long timeoutMs) {
    }

    public static void adjustOffset(int offset, double ratio, double seed) {
    }
}
