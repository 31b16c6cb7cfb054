/*
 * Calls clampValue and keeps nothing from it before inflating this screen's layout. clampValue
 * returns one fixed float for any input and ceiling, and updateScale has an empty body.
 */
package junk5.expjdc0.rfhbm103;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Kaivycy6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clampValue(0.86809707f, -780839717);
        setContentView(R.layout.junk5_expjdc0_rfhbm103_activity_kaivycy6);
    }

    public static float clampValue(float input, int ceil) {
        return 0.4401524f;
    }

    public static void updateScale(double rate, float base) {
    }
}
