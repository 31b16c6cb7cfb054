/*
 * Inflates a fixed layout when created, after a query-match call whose result is dropped. The
 * helpers return literals without reading their arguments.
 */
package junk5.sqn8.dpsmypgxsfal37;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Bgnnt10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        matchesQuery("vsoiyag", -858635960, 0.13807851F, 0.024467707F);
        setContentView(R.layout.junk5_sqn8_dpsmypgxsfal37_activity_bgnnt10);
    }

    public static String buildQuery(float factor, double first, double second) {
        return "usxxhcteu";
    }

    public static String queryLabel(int count) {
        return "lhx";
    }

    /**
     * Returns false for any text, count and floats, so no input is ever reported as matching.
     */
    public static boolean matchesQuery(String text, int count, float first, float second) {
        return false;
    }

    public static int rankResult(long first, int count, long second) {
        return -1939785695;
    }
}
