/*
 * Presents a screen built from one layout resource. onCreate runs the base Activity setup, calls
 * computeFlag, then inflates the layout. The static helpers disregard their inputs, and those with
 * a return type give a fixed value.
 */
package junk3.juspil4.yevxgpxa25;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Bfwhyakse4Activity extends Activity {

    public static String computeFlag(int left, int right, boolean highFirst) {
        return "fqal";
    }

    public static String combineValues(double left, double right) {
        return "jpslxrb";
    }

    public static void consumeValue(double value) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeFlag(695135966, -1421008566, false);
        setContentView(R.layout.junk3_juspil4_yevxgpxa25_activity_bfwhyakse4);
    }

}
