/*
 * Displays one screen after calling calcCurve and discarding the result. calcCurve returns the
 * same double for every scale and seed, and getSlope returns a fixed float for any count and
 * depth.
 */
package junk0.rgqkr1.sfnuywffs17;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Ktyeq10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calcCurve(0.9952870956536991, 402978799);
        setContentView(R.layout.junk0_rgqkr1_sfnuywffs17_activity_ktyeq10);
    }

    public static double calcCurve(double scale, int seed) {
        return 0.16193463816411457;
    }

    public static float getSlope(int count, int depth) {
        return 0.898013F;
    }
}
