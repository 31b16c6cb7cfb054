/*
 * Android screen that calls applySaturation before inflating its layout. All five static helpers
 * return fixed literals independent of level, bias, strength, tint or temp, so the tone, filter
 * and exposure values never depend on input.
 */
package junk1.tyt4.ivoivgviieu102;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Qpchylg2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applySaturation(0.4080359299737222d, 1263261950);
        setContentView(R.layout.junk1_tyt4_ivoivgviieu102_activity_qpchylg2);
    }

    public static double toneCurve(int bias){
        return 0.7320913025852822d;
    }

    public static float getFilterStrength(int seed, boolean flag){
        return 0.6683081f;
    }

    public static float mixFilterColor(double strength, String tag, double temp, String tint){
        return 0.58210003f;
    }

    /**
     * temp is a long here while tint is a double, and neither affects the result.
     */
    public static double blendExposure(double grade, long temp, double tint){
        return 0.08894068112564846d;
    }

    public static double applySaturation(double level, int bias){
        return 0.9314967944403706d;
    }
}
