/*
 * Shows a single screen from its layout. All four static helpers return fixed values and read none
 * of their parameters. isVisible is true even when both flags are false and alpha is zero, so the
 * false secondary flag used in onCreate changes nothing.
 */
package junk3.mlvmwb7.fursrnyqha53;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Cafklg2Activity extends Activity {

    public static float getRatio() {
        return 0.07241583F;
    }

    public static float readOffset(long seed, boolean positive, long delta) {
        return 0.04623401F;
    }

    public static float scaleFactor(double input, int mode) {
        return 0.9285993F;
    }

    public static boolean isVisible(boolean primary, float alpha, boolean secondary) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isVisible(true, 0.42133957F, false);
        setContentView(R.layout.junk3_mlvmwb7_fursrnyqha53_activity_cafklg2);
    }

}
