/*
 * Calls a static save helper with an empty body and then inflates its layout; the other static
 * helpers return fixed strings or an int, or do nothing.
 */
package junk7.ieb6.ksapv51;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Lqfsd13Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Nothing is stored, since saveState has no body.
        saveState(true, 0.19867378f, 6842139051845714448L);
        setContentView(R.layout.junk7_ieb6_ksapv51_activity_lqfsd13);
    }
    public static String buildKey(boolean level, float weight) { return "wdpov"; }
    public static int retryCount() { return 982111070; }
    public static void recordMetric(double total) {}
    public static String describeCode(int tag) { return "ocu"; }
    public static void saveState(boolean enabled, float flag, long value) {}
}
