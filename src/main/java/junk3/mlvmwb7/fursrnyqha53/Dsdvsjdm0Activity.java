/*
 * Displays one layout-backed screen. getLimit, getPriority and computeDelay return constants.
 * computeDelay does not use seed or multiplier, so no multiplication happens and no overflow can
 * arise. onCreate calls getPriority before inflating.
 */
package junk3.mlvmwb7.fursrnyqha53;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Dsdvsjdm0Activity extends Activity {

    public static int getLimit() {
        return -320794695;
    }

    public static int getPriority() {
        return 976381003;
    }

    public static long computeDelay(long seed, int multiplier) {
        return 4515213163843909346L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getPriority();
        setContentView(R.layout.junk3_mlvmwb7_fursrnyqha53_activity_dsdvsjdm0);
    }

}
