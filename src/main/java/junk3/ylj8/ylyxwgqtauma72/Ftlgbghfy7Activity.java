/*
 * Calls constantFloatB and then inflates the layout. The five static helpers return fixed floats
 * or booleans and read neither parameters nor fields, so each result depends only on which method
 * is called.
 */
package junk3.ylj8.ylyxwgqtauma72;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Ftlgbghfy7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Yields .76260793F whatever ratio and flag are passed.
        Ftlgbghfy7Activity.constantFloatB(0.5441619F, true);
        this.setContentView(R.layout.junk3_ylj8_ylyxwgqtauma72_activity_ftlgbghfy7);
    }

    public static float constantFloatA(float ratio, int count) {
        float result = .4965825F;
        return result;
    }

    /**
     * Always returns true, as does constantBooleanA; of the three boolean helpers, only
     * constantBooleanB returns false.
     */
    public static boolean constantBooleanC() {
        boolean result = true;
        return result;
    }

    public static float constantFloatB(float ratio, boolean flag) {
        float result = .76260793F;
        return result;
    }

    /**
     * Returns false whatever text, seed or stamp it gets; a null text is never dereferenced.
     */
    public static boolean constantBooleanB(String text, long seed, long stamp) {
        boolean result = false;
        return result;
    }

    public static boolean constantBooleanA(long seed, long stamp) {
        boolean result = true;
        return result;
    }
}
