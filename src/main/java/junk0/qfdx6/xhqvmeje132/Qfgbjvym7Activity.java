/*
 * Displays one screen: onCreate calls sampleMean with fixed arguments, discards the double, then
 * inflates the qfgbjvym7 layout. Each helper ignores its parameters. The ones that return a value
 * give a literal and resetBuffer does nothing, so the order in which they are called does not
 * matter.
 */
package junk0.qfdx6.xhqvmeje132;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Qfgbjvym7Activity extends Activity {

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        sampleMean("pbgkxuvimd", false, 0.4287852052111989);
        setContentView(R.layout.junk0_qfdx6_xhqvmeje132_activity_qfgbjvym7);
    }

    public static int getIndex(long depth, double step) {
        return -1781683637;
    }

    public static double calcShare(double level, String label) {
        return 0.4260143999409052;
    }

    public static String buildMessage(String name, long value, double limit, int shift) {
        return "pbspccdxqa";
    }

    public static void resetBuffer(long seed) {
    }

    public static double sampleMean(String label, boolean flag, double threshold) {
        return 0.2896710717078208;
    }
}
