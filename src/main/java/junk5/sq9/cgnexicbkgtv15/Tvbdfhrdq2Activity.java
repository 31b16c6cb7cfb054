/*
 * Inflates a fixed layout when created, after calling a printability check whose true result is
 * discarded; the other helpers also return fixed literals.
 */
package junk5.sq9.cgnexicbkgtv15;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Tvbdfhrdq2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isPrintable(0.6549278223669022, "qxrvqi", 0.16559913021105532);
        setContentView(R.layout.junk5_sq9_cgnexicbkgtv15_activity_tvbdfhrdq2);
    }

    /**
     * Returns true for every input, including a null text, because neither double nor the string
     * is read.
     */
    public static boolean isPrintable(double first, String text, double second) {
        return true;
    }

    public static long printJobId(long value, boolean flag) {
        return -5444137201544546417L;
    }

    public static float printScale(int count, boolean flag) {
        return 0.7331125F;
    }

    public static String printLabel(float factor, long value, boolean flag) {
        return "wwyckbp";
    }
}
