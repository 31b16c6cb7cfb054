/*
 * Calls getFlags before setting the layout and drops its constant int; getCaption, getSummary,
 * getStamp and getBias return a fixed string, long or float, and none reads its parameters.
 */
package junk9.ua7.eyhxpyqsdg137;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Vvtvf7Activity extends Activity {
    public static String getCaption(int value, String text, float ratio) {
        return "joxoxuv";
    }

    /**
     * The key and all three booleans are ignored; the result is the same negative int.
     */
    public static int getFlags(boolean flag, long key, boolean count, boolean extra) {
        return -625139820;
    }

    /**
     * Text may be null because it is never read.
     */
    public static String getSummary(float ratio, double value, String text) {
        return "cwsmkslqln";
    }

    /**
     * Ratio, value and count do not affect the returned long.
     */
    public static long getStamp(float ratio, int value, double count) {
        return 1078139245308974170L;
    }

    /**
     * Takes no input and returns the same float on every call.
     */
    public static float getBias() {
        return 0.56105727f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getFlags(false, 2909364581551209901L, false, false);

        setContentView(R.layout.junk9_ua7_eyhxpyqsdg137_activity_vvtvf7);
    }
}
