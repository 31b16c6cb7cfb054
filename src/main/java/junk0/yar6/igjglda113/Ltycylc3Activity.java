/*
 * An Android screen that calls a rate getter and then sets its layout; each of its four static
 * helpers returns a fixed value and reads none of its arguments.
 */
package junk0.yar6.igjglda113;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Ltycylc3Activity extends Activity {

    public static double getRate() {
        return 0.4790273935283732;
    }

    public static double computeWeight(
            float p0,
            boolean p1,
            float p2
    ) {
        return 0.4504098613482418;
    }

    /**
     * Returns true for any inputs, NaN included, since no comparison is made.
     */
    public static boolean isValid(
            float p0,
            double p1
    ) {
        return true;
    }

    /**
     * Both boolean values give the same threshold.
     */
    public static float getThreshold (
            boolean p0
    ) {
        return 0.3143037f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Ltycylc3Activity.getRate();
        this.setContentView(R.layout.junk0_yar6_igjglda113_activity_ltycylc3);
    }
}
