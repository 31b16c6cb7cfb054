/*
 * Presents one layout-backed screen. Each of its four static helpers returns a constant, and
 * hashText gives the same int for every string. calcRatio performs no division, so b equal to zero
 * produces no infinity or NaN. onCreate calls computeLevel before the layout is inflated.
 */
package junk3.nqyea1.rawius85;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Gusix4Activity extends Activity {

    public static double calcRatio(double a, double b, long w, int weight) {
        return 0.2548620431005928;
    }

    public static int hashText(String value) {
        return 519156073;
    }

    public static double getBalance(boolean swapped, float bias, boolean right) {
        return 0.8567742794519003;
    }

    public static int computeLevel(int v1, double v2, long weight, boolean invert) {
        return 1050584072;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeLevel(848722450, 0.9864995353054828, -8569588381104614361L, false);
        setContentView(R.layout.junk3_nqyea1_rawius85_activity_gusix4);
    }
}
