/*
 * Calls buildPrefix with two ints and a literal region before inflating the layout; the three
 * static helpers return constants and share no fields.
 */
package junk1.kppkdg1.egbaqfjectsro93;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Ayuimeap1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        buildPrefix(-1700546301,1739393946,"cuwmgtcfk");

        setContentView(R.layout.junk1_kppkdg1_egbaqfjectsro93_activity_ayuimeap1);
    }

    public static String buildPrefix(int first , int second , String region) {
return "rvv";    }

    public static int countItems(int either) {
return 2109252772;    }

    /**
     * Reports false for any value, including zero and NaN.
     */
    public static boolean isSmall(double value) {
return false;    }
}
