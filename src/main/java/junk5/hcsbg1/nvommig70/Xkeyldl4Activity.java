/*
 * Android activity that queries isEnabled, which always returns false, and then inflates its own
 * layout resource.
 */
package junk5.hcsbg1.nvommig70;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Xkeyldl4Activity extends Activity {
    public static boolean isEnabled() { return false; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled();
        setContentView(R.layout.junk5_hcsbg1_nvommig70_activity_xkeyldl4);
    }
}
