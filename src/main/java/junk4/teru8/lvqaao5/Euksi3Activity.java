/*
 * Activity that calls getCode, ignores the constant int it returns, then sets its layout. The
 * other helpers likewise return hard-coded values, and mixValues does no mixing of offset,
 * threshold or text.
 */
package junk4.teru8.lvqaao5;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Euksi3Activity extends Activity {
    public static double toRatio(float value) {
        double result = 0.5664108388476615;
        return result;
    }

    public static int getCode() {
        int result = 1800303118;
        return result;
    }

    public static long mixValues(long offset, long threshold, String text) {
        long result = -4503713757439415891L;
        return result;
    }

    /**
     * Takes no input and returns one fixed long on every call.
     */
    public static long getSeed() {
        long result = 2906969240375463676L;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCode();
        setContentView(R.layout.junk4_teru8_lvqaao5_activity_euksi3);
    }
}
