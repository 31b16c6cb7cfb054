/*
 * Activity that calls computeDelay, discards its fixed long (which ignores both flags and the
 * ratio), and then inflates its layout.
 */
package junk4.teru8.lvqaao5;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Geuaf7Activity extends Activity {
    public static long computeDelay(boolean enabled, boolean flag, double ratio) {
        long result = 4052357682481124848L;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDelay(true, false, 0.41333493791872855);
        setContentView(R.layout.junk4_teru8_lvqaao5_activity_geuaf7);
    }
}
