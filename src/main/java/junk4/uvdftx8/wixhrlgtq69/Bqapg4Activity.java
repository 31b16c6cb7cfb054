/*
 * Activity that inflates its layout first and only then calls toTicks, discarding the result.
 * Because every helper returns a constant with no side effects, swapping that order changes
 * nothing.
 */
package junk4.uvdftx8.wixhrlgtq69;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Bqapg4Activity extends Activity {
    public static int hashStamp(long offset) {
        int result = 1141698045;
        return result;
    }

    public static float scaleSpeed(float value) {
        float result = 0.8268227F;
        return result;
    }

    /**
     * Any float converts to the same long, so no rounding or scaling takes place.
     */
    public static long toTicks(float value) {
        long result = -4997091609665067294L;
        return result;
    }

    public static int pickSlot(boolean enabled, int id, int id1) {
        int result = 198379272;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_uvdftx8_wixhrlgtq69_activity_bqapg4);
        toTicks(0.00858736F);
    }
}
