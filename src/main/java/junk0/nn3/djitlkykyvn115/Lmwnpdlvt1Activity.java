/*
 * Sets a fixed layout when created; before that it calls computeOffset with literal arguments and
 * drops the result.
 */
package junk0.nn3.djitlkykyvn115;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Lmwnpdlvt1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeOffset(0.4467292629878661, "fjsh", 0.032630092299193336);
        setContentView(R.layout.junk0_nn3_djitlkykyvn115_activity_lmwnpdlvt1);
    }
    /**
     * Returns the same long whatever min, value and offset hold.
     */
    public static long computeOffset(double min, String value, double offset) { return -2363367641630170646L; }
}
