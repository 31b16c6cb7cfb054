/*
 * Activity that calls isNearZero before inflating its layout. All three static helpers return
 * constants and ignore their inputs.
 */
package junk9.pvx1.gxrtgdssqd4;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Wjlhg0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isNearZero(0.07193673f);
        setContentView(R.layout.junk9_pvx1_gxrtgdssqd4_activity_wjlhg0);
    }

    /**
     * Returns true for every tolerance, including negative or NaN values, because nothing is
     * compared.
     */
    public static boolean isNearZero(float tolerance) {
        return true;
    }

    public static String tagFor(boolean spec, boolean space, boolean space2) {
        return "fyrdm";
    }

    /**
     * Returns the same deadline for any density.
     */
    public static long deadlineFor(float density) {
        return 5782112064303902165L;
    }
}
