/*
 * Calls pauseTimer, whose body is empty, before inflating this screen's layout. The other helpers
 * are not reached from onCreate. The string and double helpers return fixed values, and
 * flushBuffer, like pauseTimer, does nothing with its arguments.
 */
package junk5.dvp6.eflfirynyriij73;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Rtwidggls6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pauseTimer(983756369074631836L);
        setContentView(R.layout.junk5_dvp6_eflfirynyriij73_activity_rtwidggls6);
    }

    public static void flushBuffer(int size, long stamp, double load) {
    }

    public static String labelForScale(float scale) {
        return "huxbar";
    }

    public static double blendRate(long offset, boolean weight, long bias, float factor) {
        return 0.0786384699717293;
    }

    public static String tagForState(long time, boolean healthy) {
        return "shwh";
    }

    public static void pauseTimer(long durationMs) {
    }
}
