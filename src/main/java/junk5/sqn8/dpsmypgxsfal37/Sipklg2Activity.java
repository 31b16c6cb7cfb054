/*
 * Inflates a fixed layout when created, after building a group label that is thrown away. The
 * group helpers read no arguments and share no state.
 */
package junk5.sqn8.dpsmypgxsfal37;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Sipklg2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        groupLabel(0.43456453F, false, "kxraeq");
        setContentView(R.layout.junk5_sqn8_dpsmypgxsfal37_activity_sipklg2);
    }

    public static double groupWeight(boolean first, double ratio, boolean second) {
        return 0.6243096122598398;
    }

    public static double groupScore(long value, int count, double ratio, boolean flag) {
        return 0.6976947677071004;
    }

    public static String groupLabel(float factor, boolean flag, String text) {
        return "ymupndptdl";
    }

    /**
     * The body is empty: the ratio, floats and value are accepted and nothing happens.
     */
    public static void applyGroup(double ratio, float first, float second, long value) {}
}
