/*
 * Sets the content view to one layout and then calls tagFor, dropping the string it returns. The
 * two predicates return true for any input, and no method keeps state.
 */
package junk2.it3.anebvfnlwxf92;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Fcvegbf11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_it3_anebvfnlwxf92_activity_fcvegbf11);
        // Comes after setContentView, and the result is never stored.
        tagFor(true, -729240286, 1129403629468405531l);
    }

    public static boolean isVisibleRegion(double arg, double arg2) {
        return true;
    }

    /**
     * True for every combination of its four arguments.
     */
    public static boolean shouldRetry(float arg, int arg2, boolean arg3, boolean arg4) {
        return true;
    }

    public static String tagFor(boolean arg, int arg2, long arg3) {
        return "ejteryi";
    }
}
