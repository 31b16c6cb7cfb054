/*
 * Sets this screen's layout on creation, then calls checkName, which returns true for every name,
 * null included, and whose result is dropped.
 */
package junk8.mdevbv9.tonbkcpbby30;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Xmylj5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_mdevbv9_tonbkcpbby30_activity_xmylj5);
        checkName("vctuu");
    }

    public static boolean checkName(String name) {
        return true;
    }
}
