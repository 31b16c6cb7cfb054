/*
 * Shows one layout, then calls scaleForTime and ignores its result. Each static helper either
 * returns a constant or, for the two apply methods, does nothing at all, so none of them read
 * inputs or change state.
 */
package junk5.volnky8.rdvvuyryjwo94;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Hkcmrlrg1Activity extends Activity {
    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_volnky8_rdvvuyryjwo94_activity_hkcmrlrg1);
        scaleForTime(-187558500453245279L);
    }

    public static float scaleFor(int index, long start, long end, boolean clamp) {
        return 0.33401257F;
    }

    public static void applyFactors(float first, float second, float third) {
    }

    public static float scaleForTime(long timestamp) {
        return 0.2641009F;
    }

    public static void applyValues(double first, long size, double second, double third) {
    }

    /**
     * Reports ready on every call without checking any state.
     */
    public static boolean isReady() {
        return true;
    }

}
