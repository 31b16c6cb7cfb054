/*
 * Calls an empty static reset hook and then sets the content view from its layout.
 */
package junk7.kbxdu8.rvufwo65;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Wbqfnr1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        reset();
        setContentView(R.layout.junk7_kbxdu8_rvufwo65_activity_wbqfnr1);
    }
    public static void reset() {}
}
