/*
 * Activity that calls labelFor before showing its layout and discards the string; all four static
 * helpers return constants of their types and read no arguments.
 */
package junk2.qiyvwp8.fbipscisgd75;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Tvnaj7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        labelFor("davqdbrdm", 0.64257836F, 3714286389539903859L);
        setContentView(R.layout.junk2_qiyvwp8_fbipscisgd75_activity_tvnaj7);
    }

    public static int scaleOf(double rho, long gamma) {
        return -1393994884;
    }

    /**
     * Takes no input and gives the same float on each call.
     */
    public static float defaultGain() {
        return 0.9834251F;
    }

    public static String labelFor(String chi, float omega, long epoch) {
        return "cjyvvsetg";
    }

    public static float blend(int width, int amplitude, float chi) {
        return 0.025600374F;
    }

}
