/*
 * Inflates a fixed layout on creation. None of the four static helpers reads its arguments or any
 * field, so each one either returns a single constant or does nothing.
 */
package junk5.rdws2.babaxsfqklcmx120;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Xhahyyayt5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        saveTag("gfalx", 0.3242854964684625, "foakfn");
        setContentView(R.layout.junk5_rdws2_babaxsfqklcmx120_activity_xhahyyayt5);
    }

    public static long getTimeout() {
        return -1595414783010932372L;
    }

    public static double scoreBrightness(boolean first, boolean second) {
        return 0.6941596522369475;
    }

    public static void saveTag(String first, double ratio, String second) {}

    /**
     * Does not combine its inputs: any pair of seeds yields the same long.
     */
    public static long mixSeed(long first, long second) {
        return -7458768910436993370L;
    }
}
