/*
 * Activity that sets its layout in onCreate. Its five static helpers return constants regardless
 * of input, and shiftTime is the only one onCreate calls, with its result thrown away.
 */
package junk4.spppdv3.jpxeuivse12;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Tfitgsn3Activity extends Activity {
    /**
     * Returns the same long for any offset and flag, so the result never depends on its inputs.
     */
    public static long shiftTime(long offset, boolean enabled) {
        long result = -9092102997030932692L;
        return result;
    }

    public static boolean isEnabled() {
        boolean result = true;
        return result;
    }

    public static String makeKey(boolean enabled, double ratio) {
        String result = "wjmpld";
        return result;
    }

    public static int codeOffset(float value) {
        int result = -156296131;
        return result;
    }

    public static float weightOf(int id) {
        float result = 0.8392822F;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shiftTime(2146597617804966846L, true);
        setContentView(R.layout.junk4_spppdv3_jpxeuivse12_activity_tfitgsn3);
    }
}
