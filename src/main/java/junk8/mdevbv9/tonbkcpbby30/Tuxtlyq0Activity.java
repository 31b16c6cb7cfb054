/*
 * Sets this screen's layout on creation, then calls scaleValue, which returns one fixed number for
 * any input and whose result is dropped.
 */
package junk8.mdevbv9.tonbkcpbby30;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Tuxtlyq0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_mdevbv9_tonbkcpbby30_activity_tuxtlyq0);
        scaleValue(0.68246734F);
    }

    public static int scaleValue(float value) {
        return 144813215;
    }
}
