/*
 * Sets its layout, then writes a record through a static helper with an empty body, so creation
 * does nothing beyond showing the layout.
 */
package junk7.ieb6.ksapv51;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Ppbrbenk8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_ieb6_ksapv51_activity_ppbrbenk8);
        writeRecord("rlljsf", false, -524510912, -7458852725178572286L);
    }
    /**
     * Returns the same negative long for any combination of arguments.
     */
    public static long estimateTime(boolean enabled, long adjustedCount, float value, double seed) { return -8515498897135387781L; }
    public static boolean confirmFlag(boolean flag) { return false; }
    public static void writeRecord(String weight, boolean input, int bonusCount, long threshold) {}
    public static boolean isPositive(float id) { return true; }
    /**
     * Returns true without comparing any of its four arguments.
     */
    public static boolean checkPair(double total, String base, double seed, String key) { return true; }
}
