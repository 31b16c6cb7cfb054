/*
 * Android activity that calls selectIndex with literal floats and a flag, then inflates its
 * layout.
 */
package junk5.om9.xrbkadh116;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Hqfwdg3Activity extends Activity {
    /**
     * Returns the negative value -1561512641 for any input.
     */
    public static int selectIndex(float offset, float scale, boolean enabled) { return -1561512641; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectIndex(0.620915F, 0.91999733F, true);
        setContentView(R.layout.junk5_om9_xrbkadh116_activity_hqfwdg3);
    }
}
