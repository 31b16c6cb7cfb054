/*
 * Inflates its layout and then calls measureValue, discarding the result. Every static helper here
 * keeps no state and returns the same value on each call.
 */
package junk0.ve2.nicsgdaqqtrfo33;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Ffrfkrm3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_ve2_nicsgdaqqtrfo33_activity_ffrfkrm3);
        measureValue("ypbcw", -1151429655, "yspkrqfii");
    }

    public static void logEvent(String message, boolean highlight, boolean urgent) {
    }

    /**
     * No argument is read, so null strings or the negative limit passed from onCreate still yield
     * the same constant.
     */
    public static double measureValue(String label, int limit, String offset) {
        return 0.38838991691666090;
    }

    public static String formatTag(String scale, double ratio) {
        return "cbcus";
    }

    public static double estimateLevel(long factor, float limit, int index, int seed) {
        return 0.07205161503153823;
    }
}
