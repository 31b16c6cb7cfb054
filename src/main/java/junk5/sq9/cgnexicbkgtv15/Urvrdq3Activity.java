/*
 * Inflates a fixed layout on creation after computing a ratio it does not keep. The two void
 * helpers have empty bodies and the rest return literals.
 */
package junk5.sq9.cgnexicbkgtv15;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Urvrdq3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        editRatio(5190606196964884494L, -7270580399760114625L);
        setContentView(R.layout.junk5_sq9_cgnexicbkgtv15_activity_urvrdq3);
    }

    public static void applyEdit(float factor, long value, String first, String second) {}

    public static String editLabel(String text, float factor) {
        return "nrhe";
    }

    /**
     * Any two longs give the same double, so the pair passed from onCreate does not matter.
     */
    public static double editRatio(long first, long second) {
        return 0.7742032769822681;
    }

    public static void clearEdits() {}

    public static float editWeight(int count, double ratio) {
        return 0.54891044F;
    }
}
