/*
 * Activity that inflates its layout and then calls formatName, discarding the string. formatName
 * and describe return fixed strings regardless of their arguments, and adjust has an empty body.
 */
package junk9.uc2.bcskrk0;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Lqinaunyw4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_uc2_bcskrk0_activity_lqinaunyw4);
        formatName("pnvvjf", 360742208);
    }

    public static void adjust(double amount, float factor) {}

    public static String formatName(String name, int index) {
        return "nwufun";
    }

    public static String describe(float width, double amount, float height, float depth) {
        return "xihn";
    }
}
