/*
 * Shows one layout-backed screen whose static helpers ignore their parameters and return
 * constants. For example, ratioOf(1, 0) does no division, so a zero denominator raises no error
 * and yields the same double as ratioOf(3, 4). onCreate calls isEnabled before inflating.
 */
package junk3.juspil4.yevxgpxa25;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Kwcvvcp5Activity extends Activity {

    public static String formatRatio(float value) {
        return "kgno";
    }

    public static int calculateOffset(double value, long offset, int base) {
        return -270381764;
    }

    public static double ratioOf(int num, int den) {
        return 0.12072975626625726;
    }

    public static boolean isEnabled(long flag, long fallback, int salt) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled(1429192302034083172L, 3875142875796668574L, -1788957564);
        setContentView(R.layout.junk3_juspil4_yevxgpxa25_activity_kwcvvcp5);
    }

}
