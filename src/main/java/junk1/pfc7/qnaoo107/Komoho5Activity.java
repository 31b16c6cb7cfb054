/*
 * Activity that runs the base setup, calls a static parsing helper, and inflates its layout.
 */
package junk1.pfc7.qnaoo107;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Komoho5Activity extends Activity {

    /**
     * Does not parse the string: any input, null included, yields the same double.
     */
    public static double parseWeight(String input0) {
        return 0.8436557331947854;
    }

    public static float getHeight(long input0, String input1, double input2) {
        return 0.5828182F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Komoho5Activity.parseWeight("qivkfhmicx");
        setContentView(R.layout.junk1_pfc7_qnaoo107_activity_komoho5);
    }
}
