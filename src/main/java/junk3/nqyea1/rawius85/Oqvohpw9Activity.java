/*
 * Shows one layout-backed screen. All four static helpers return fixed values. For example,
 * computeSlots yields the same int when total is negative, as in the onCreate call, and
 * getCapacity does not consult budget. buildPath and getOffset ignore their strings as well.
 */
package junk3.nqyea1.rawius85;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Oqvohpw9Activity extends Activity {

    public static float getOffset(int total, String value) {
        return 0.6506688F;
    }

    public static int getCapacity(long budget) {
        return 470577524;
    }

    public static int computeSlots(boolean strict, double offset, int total) {
        return -975229212;
    }

    public static String buildPath(float offset, float factor, String label) {
        return "ebqryx";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSlots(false, 0.6488486225310475, -162572116);
        setContentView(R.layout.junk3_nqyea1_rawius85_activity_oqvohpw9);
    }
}
