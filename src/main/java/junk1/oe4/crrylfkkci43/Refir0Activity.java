/*
 * Activity that runs the base setup, calls a static lookup helper, and inflates its layout.
 */
package junk1.oe4.crrylfkkci43;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Refir0Activity extends Activity {

    /**
     * Answers true for any string and number, a null string included, since neither is read.
     */
    public static boolean hasEntry(String input0, long input1) {
        return true;
    }

    public static double getAverage(long input0) {
        return 0.5465174588732646;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Refir0Activity.hasEntry("jonkvlilxc", -7346117868162282209L);
        setContentView(R.layout.junk1_oe4_crrylfkkci43_activity_refir0);
    }
}
