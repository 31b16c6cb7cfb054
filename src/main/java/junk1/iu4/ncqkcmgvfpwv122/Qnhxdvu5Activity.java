/*
 * Calls measureSpan with two doubles and a long before inflating the layout; each of the five
 * static helpers returns a fixed value of its declared type and holds no state.
 */
package junk1.iu4.ncqkcmgvfpwv122;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Qnhxdvu5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        measureSpan(0.43624824249020244,0.39308868066558955,4704910908902454066L);

        setContentView(R.layout.junk1_iu4_ncqkcmgvfpwv122_activity_qnhxdvu5);
    }

    public static double getScale() {
return 0.19100812182436622D;    }

    public static String formatTag(long input , float peak , String suffix) {
return "xbpdgyi";    }

    public static double deriveAngle(long seed , float frequency , boolean flag , float distance) {
return 0.43818949059517087D;    }

    /**
     * Returns false for every value, boundary, substring and region, so no combination is allowed.
     */
    public static boolean isAllowed(double value , float boundary , String substring , int region) {
return false;    }

    public static float measureSpan(double target , double curve , long trace) {
return 0.8703488F;    }
}
