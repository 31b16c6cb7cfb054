/*
 * Presents one layout-backed screen. The helpers do no parsing: isBlank is false for every input,
 * and parseWeight returns the same double even for null or text that is not a number, so neither
 * can throw.
 */
package junk3.mlvmwb7.fursrnyqha53;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Jqejeix3Activity extends Activity {

    public static boolean isBlank(String input) {
        return false;
    }

    public static double parseWeight(String input) {
        return 0.7334289045320652;
    }

    public static float getFactor(int mode) {
        return 0.5232974F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseWeight("vsigewwd");
        setContentView(R.layout.junk3_mlvmwb7_fursrnyqha53_activity_jqejeix3);
    }

}
