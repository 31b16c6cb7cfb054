/*
 * Calls isPresent with a literal key, ignores its answer, then shows its layout; getTotal returns
 * a fixed long.
 */
package junk9.ua7.eyhxpyqsdg137;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Yuvdnljvs8Activity extends Activity {
    /**
     * Returns true for every key, with no lookup behind it.
     */
    public static boolean isPresent(long key) {
        return true;
    }

    /**
     * flag, input and factor do not affect the result.
     */
    public static long getTotal(boolean flag, double input, float factor) {
        return 3878470042581499562L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isPresent(8019080283779218963L);

        setContentView(R.layout.junk9_ua7_eyhxpyqsdg137_activity_yuvdnljvs8);
    }
}
