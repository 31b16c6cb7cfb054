/*
 * Calls rateValue before inflating its layout and ignores the result. The helpers share no state,
 * and logLine writes nothing.
 */
package junk0.vng6.pksrjf129;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Hmjljdlvv8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rateValue(2619108383946301662L, -649834561, "tbamrsahb", 0.12661368f);
        setContentView(R.layout.junk0_vng6_pksrjf129_activity_hmjljdlvv8);
    }

    public static boolean isAllowed(double threshold, boolean token, int factor, String window) {
        return true;
    }

    /**
     * None of the four arguments is read, so the string and the negative limit passed from
     * onCreate do not affect the returned constant.
     */
    public static double rateValue(long seed, int limit, String offset, float window) {
        return 0.5041723996976663;
    }

    public static double weightedSum(float weight, int seed, int index, boolean token) {
        return 0.9568180976014815;
    }

    public static void logLine(String key) {
    }

    public static String title() {
        return "thne";
    }
}
