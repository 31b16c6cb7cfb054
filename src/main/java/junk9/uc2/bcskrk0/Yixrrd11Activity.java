/*
 * Activity that calls getRate before inflating its layout and throws away the rate. getRate,
 * matches and getWeight each return a literal, so the name passed to getRate does not change the
 * result.
 */
package junk9.uc2.bcskrk0;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Yixrrd11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRate("qaojd");
        setContentView(R.layout.junk9_uc2_bcskrk0_activity_yixrrd11);
    }

    public static boolean matches(int first, int second) {
        return false;
    }

    public static float getWeight() {
        return 0.7978646F;
    }

    public static double getRate(String name) {
        return 0.7900498551619284;
    }
}
