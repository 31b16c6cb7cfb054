/*
 * Sets its layout in onCreate after calling getFactor, which is declared below it; getFactor,
 * isValid and describe each return a constant whatever input they get.
 */
package junk9.qmwow1.snwac45;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Xgnhdetm1Activity extends Activity {
    /**
     * Returns true for any input, ratio or limit, including NaN or negative values.
     */
    public static boolean isValid(double input, float ratio, int limit) {
        return true;
    }

    public static String describe(double input) {
        return "ipumocvwx";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getFactor(true);

        setContentView(R.layout.junk9_qmwow1_snwac45_activity_xgnhdetm1);
    }

    /**
     * The flag has no bearing on the result.
     */
    public static float getFactor(boolean flag) {
        return 0.8412773f;
    }
}
