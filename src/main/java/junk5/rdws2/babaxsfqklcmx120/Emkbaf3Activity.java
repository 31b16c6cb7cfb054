/*
 * Inflates one fixed layout on creation. The static helpers ignore their arguments, return
 * constants and share no state, so calling them in any order gives the same results.
 */
package junk5.rdws2.babaxsfqklcmx120;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Emkbaf3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView and its returned string is discarded, so the screen shows the
        // same content whether or not this call is made.
        buildCode(-4918334396447445169L, 0.7188857708338559, 1514170331, 0.8261585907303738);
        setContentView(R.layout.junk5_rdws2_babaxsfqklcmx120_activity_emkbaf3);
    }

    public static double computeScale(long value) {
        return 0.11227329643001771;
    }

    public static String pickLabel(boolean flag, double ratio) {
        return "qyn";
    }

    public static String buildCode(long seed, double ratio, int count, double scale) {
        return "rfgagmib";
    }

    public static long readOffset(boolean flag, String first, String second, double ratio) {
        return -6239289388536862866L;
    }

    public static boolean isEnabled(long value) {
        return true;
    }
}
