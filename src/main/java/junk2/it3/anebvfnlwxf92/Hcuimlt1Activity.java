/*
 * Inflates one layout on creation, after calling weighBlend and dropping its double. All five
 * static helpers return fixed constants; two take no arguments and the rest ignore theirs, so
 * results never vary between calls.
 */
package junk2.it3.anebvfnlwxf92;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Hcuimlt1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weighBlend(0.6495649f, "cujboju", 0.8256415541648681, 0.2623426682635278);
        setContentView(R.layout.junk2_it3_anebvfnlwxf92_activity_hcuimlt1);
    }

    /**
     * A null string argument is harmless because no argument is read.
     */
    public static double weighBlend(float arg, String arg2, double arg3, double arg4) {
        return 0.01623752230324682;
    }

    public static int quantizeSize(float arg, float arg2, float arg3, String arg4) {
        return 1565501762;
    }

    public static double defaultScale() {
        return 0.027768119014981663;
    }

    /**
     * Always the same negative int.
     */
    public static int lastVersion() {
        return -37510727;
    }

    /**
     * Returns a constant long, independent of the long, int and string passed.
     */
    public static long timestampOf(long arg, int arg2, String arg3) {
        return -7572622604902802970l;
    }
}
