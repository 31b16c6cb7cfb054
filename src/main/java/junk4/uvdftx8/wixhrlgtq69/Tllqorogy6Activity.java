/*
 * Activity that calls calcRate, discards the constant double it returns, and inflates its layout;
 * getSuffix and getBase also return fixed values regardless of input.
 */
package junk4.uvdftx8.wixhrlgtq69;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Tllqorogy6Activity extends Activity {
    /**
     * The rate is the same for every id and flag.
     */
    public static double calcRate(int id, boolean enabled) {
        double result = 0.19792366086859237;
        return result;
    }

    public static String getSuffix(boolean enabled, int id) {
        String result = "ecpxp";
        return result;
    }

    public static int getBase() {
        int result = 700977808;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calcRate(-2020925761, true);
        setContentView(R.layout.junk4_uvdftx8_wixhrlgtq69_activity_tllqorogy6);
    }
}
