/*
 * Inflates a fixed layout on creation after calling a static helper with a long argument and
 * discarding its result.
 */
package junk5.sq9.cgnexicbkgtv15;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Iqounqj1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rotateAngle(-3547247200533879200L);
        setContentView(R.layout.junk5_sq9_cgnexicbkgtv15_activity_iqounqj1);
    }

    /**
     * Returns the same long for any input, so the value passed in onCreate has no bearing on the
     * result.
     */
    public static long rotateAngle(long value) {
        return 1539200143139286187L;
    }

    public static int computeRotation(float first, float second, float third, float fourth) {
        return 183468316;
    }

    public static double getRotationRatio() {
        return 0.6676798301732126;
    }

    public static long getRotationSeed() {
        return 8818310133184513561L;
    }
}
