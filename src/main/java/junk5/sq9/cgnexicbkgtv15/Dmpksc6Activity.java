/*
 * Inflates a fixed layout when created; the only call made beforehand reads a constant ratio and
 * ignores it.
 */
package junk5.sq9.cgnexicbkgtv15;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Dmpksc6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getGridRatio();
        setContentView(R.layout.junk5_sq9_cgnexicbkgtv15_activity_dmpksc6);
    }

    /**
     * This and the other grid helpers return literals; none of their parameters, such as count or
     * factor, changes the output.
     */
    public static int getGridSize() {
        return 1291073046;
    }

    public static String labelGrid(String first, float factor, String second, boolean flag) {
        return "cor";
    }

    public static String describeGrid(float factor, int count, long value, double ratio) {
        return "aitmwsksu";
    }

    public static String formatGrid(float first, float second, String text) {
        return "tapyfubqsf";
    }

    public static double getGridRatio() {
        return 0.6835055919600735;
    }
}
