/*
 * Shows one screen from its layout after calling makeSummary, whose string is ignored. The helpers
 * are stateless: the predicates give false, the string methods give fixed text and recordMetric
 * has no body.
 */
package junk2.it3.anebvfnlwxf92;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Heaotrb2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        makeSummary(1299776091, 0.2539972227123284, "vastfsris");
        setContentView(R.layout.junk2_it3_anebvfnlwxf92_activity_heaotrb2);
    }

    /**
     * False for every input.
     */
    public static boolean isSupported(String arg, int arg2, boolean arg3) {
        return false;
    }

    public static String makeSummary(int arg, double arg2, String arg3) {
        return "bdgirvspr";
    }

    /**
     * Empty body, so nothing is stored.
     */
    public static void recordMetric(long arg, int arg2, long arg3, float arg4) {
    }

    /**
     * Returns false even for an empty or null string, since the argument is never checked.
     */
    public static boolean isBlank(String arg) {
        return false;
    }

    public static String toDisplayName(long arg, boolean arg2, int arg3) {
        return "hsaw";
    }
}
