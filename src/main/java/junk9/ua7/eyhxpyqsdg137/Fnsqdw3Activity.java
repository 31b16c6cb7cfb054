/*
 * Calls getTimestamp with a literal float before setting the layout and drops the constant long it
 * returns; getAverage, getMean, isReady and isAllowed each return a fixed value without reading
 * their parameters.
 */
package junk9.ua7.eyhxpyqsdg137;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Fnsqdw3Activity extends Activity {
    /**
     * No arithmetic takes place: value, count and ratio are ignored, so a zero count leads to no
     * division.
     */
    public static double getAverage(boolean flag, long value, long count, float ratio) {
        return 0.3147992544544841;
    }

    public static double getMean(float ratio) {
        return 0.8352068181087471;
    }

    public static long getTimestamp(float ratio) {
        return -1732642514420082504L;
    }

    /**
     * Returns true for every combination of arguments.
     */
    public static boolean isReady(boolean flag, int value, boolean count, int extra) {
        return true;
    }

    /**
     * Any ratio, including NaN, gives true.
     */
    public static boolean isAllowed(float ratio) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getTimestamp(0.029264033f);

        setContentView(R.layout.junk9_ua7_eyhxpyqsdg137_activity_fnsqdw3);
    }
}
