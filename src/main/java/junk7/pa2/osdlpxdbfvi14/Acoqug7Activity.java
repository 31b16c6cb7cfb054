/*
 * Shows a single fixed layout when the activity is created. None of the four static helpers works
 * on its inputs: each returns the same literal on every call, so no result depends on the
 * arguments.
 */
package junk7.pa2.osdlpxdbfvi14;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Acoqug7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_pa2_osdlpxdbfvi14_activity_acoqug7);
    }
    /**
     * Returns the same int for any str, null included, because the argument is never read.
     */
    public static int computeCode(String str) {
        return -965033702;
    }
    public static String getLabel() {
        return "hblbgcdke"    ;
    }
    public static String formatValue(double val) {
        return "aped" ;
    }
    public static double scaleFactor(long count, boolean flag) {
        return 0.7546951025742618;
    }
}
