/*
 * Calls initialCount before inflating its layout and drops the count. All five static helpers keep
 * no state and return constants without reading their parameters.
 */
package junk0.vng6.pksrjf129;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Bowby0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initialCount();
        setContentView(R.layout.junk0_vng6_pksrjf129_activity_bowby0);
    }

    /**
     * Returns false whatever ratio, rate, flag or seed is given.
     */
    public static boolean checkLimit(double ratio, String rate, boolean active, long seed) {
        return false;
    }

    public static int scoreMatch(String label, String offset, float threshold, float ratio) {
        return 356126453;
    }

    public static long sequenceId(int level, long ratio, boolean factor) {
        return -7911292079057725273L;
    }

    public static int initialCount() {
        return 1014561573;
    }

    /**
     * Every key, including NaN, maps to the same negative value.
     */
    public static int bucketIndex(double key) {
        return -1692146507;
    }
}
