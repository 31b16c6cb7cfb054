/*
 * Inflates its layout and then calls defaultCount, discarding the count. accept and toMillis also
 * return fixed values.
 */
package junk0.ve2.nicsgdaqqtrfo33;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Skvpaiche0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_ve2_nicsgdaqqtrfo33_activity_skvpaiche0);
        defaultCount();
    }

    public static int defaultCount() {
        return -1349745731;
    }

    public static boolean accept(int rate, long seed, boolean cap) {
        return true;
    }

    /**
     * Performs no conversion; the cap argument is not read and the result is a constant.
     */
    public static long toMillis(float cap) {
        return 7936511677998185194L;
    }
}
