/*
 * Inflates a fixed layout after calling an empty sort helper; none of the static helpers reads its
 * arguments or keeps state.
 */
package junk5.sqn8.dpsmypgxsfal37;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Isfgqsv8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sortBy(0.4579280504948483);
        setContentView(R.layout.junk5_sqn8_dpsmypgxsfal37_activity_isfgqsv8);
    }

    public static void sortBy(double ratio) {}

    public static String sortLabel(String text, float factor) {
        return "waoap";
    }

    /**
     * Returns false on every call, with no field backing it.
     */
    public static boolean isSortAscending() {
        return false;
    }

    public static void applySort(long value, float factor, boolean first, boolean second) {}
}
