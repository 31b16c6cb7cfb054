/*
 * Displays one screen from its layout. The static helpers return constants without reading their
 * arguments. parseCode gives the same long for any string, including null or empty input, and
 * cannot throw.
 */
package junk3.juspil4.yevxgpxa25;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Nbdmcjuoy0Activity extends Activity {

    public static String buildLabel(boolean strict, int delta, float ratio, long seed) {
        return "jtnekjxd";
    }

    public static long parseCode(String source) {
        return 8374134143396736862L;
    }

    public static long sumAmount(double left, long right) {
        return -5655694483155455485L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseCode("utekpfh");
        setContentView(R.layout.junk3_juspil4_yevxgpxa25_activity_nbdmcjuoy0);
    }

}
