/*
 * Calls checkPrecision with a float before inflating the layout; the three static helpers return
 * constants whatever their arguments.
 */
package junk1.kppkdg1.egbaqfjectsro93;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Nadoli0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        checkPrecision(0.4520893F);

        setContentView(R.layout.junk1_kppkdg1_egbaqfjectsro93_activity_nadoli0);
    }

    public static long getLimit() {
return 2648310460698053033L;    }

    public static double weighScore(int threshold , boolean moment , double label , double weight) {
return 0.6211433741773423D;    }

    /**
     * Returns true for any data value, NaN and infinities included.
     */
    public static boolean checkPrecision(float data) {
return true;    }
}
