/*
 * Android activity that reads the constant from getLineSpacing and then inflates its own layout
 * resource; the helper takes no input and always returns 0.19153649F.
 */
package junk5.hcsbg1.nvommig70;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Itvlf2Activity extends Activity {
    public static float getLineSpacing() { return 0.19153649F; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLineSpacing();
        setContentView(R.layout.junk5_hcsbg1_nvommig70_activity_itvlf2);
    }
}
