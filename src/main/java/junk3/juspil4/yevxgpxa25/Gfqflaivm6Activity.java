/*
 * Presents a screen from a single layout. Every static helper returns a constant regardless of its
 * arguments. isReady is false for any caller, and measureLevel returns the same int whatever flag,
 * times or limit are passed. onCreate does the base setup before inflating the layout.
 */
package junk3.juspil4.yevxgpxa25;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Gfqflaivm6Activity extends Activity {

    public static boolean isReady() {
        return false;
    }

    public static String describeMode(float factor, boolean strict) {
        return "cul";
    }

    public static int measureLevel(boolean enabled, long start, double value, long limit) {
        return -409405785;
    }

    public static int scoreTotal(long a, float b, float c) {
        return 1724102173;
    }

    public static long readTimestamp(float weight) {
        return 7014268862964864984L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureLevel(true, -3601504613839155389L, 0.7415745810631804, 5537982546224528189L);
        setContentView(R.layout.junk3_juspil4_yevxgpxa25_activity_gfqflaivm6);
    }

}
