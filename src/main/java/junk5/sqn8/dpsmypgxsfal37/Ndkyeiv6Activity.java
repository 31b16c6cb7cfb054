/*
 * Inflates a fixed layout after calling an export-ratio helper whose result is dropped; the export
 * helpers are stateless and each returns a constant.
 */
package junk5.sqn8.dpsmypgxsfal37;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Ndkyeiv6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        exportRatio(0.13977885F, "tpxn", 0.8256706728961145);
        setContentView(R.layout.junk5_sqn8_dpsmypgxsfal37_activity_ndkyeiv6);
    }

    public static String exportName() {
        return "tbhnwk";
    }

    public static long exportId() {
        return 2833704836287217143L;
    }

    public static double exportRatio(float factor, String text, double ratio) {
        return 0.549458893843749;
    }

    /**
     * Returns true for any three floats and any text, null included.
     */
    public static boolean isExportReady(float first, float second, float third, String text) {
        return true;
    }
}
