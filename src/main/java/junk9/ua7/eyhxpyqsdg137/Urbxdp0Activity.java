/*
 * Calls getTag with literal arguments, discards the fixed string it returns, then shows its
 * layout.
 */
package junk9.ua7.eyhxpyqsdg137;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Urbxdp0Activity extends Activity {
    /**
     * The result never varies with flag, mask or ratio.
     */
    public static String getTag(boolean flag, int mask, float ratio) {
        return "hviwiukdyw";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getTag(false, 1675466674, 0.61265963f);

        setContentView(R.layout.junk9_ua7_eyhxpyqsdg137_activity_urbxdp0);
    }
}
