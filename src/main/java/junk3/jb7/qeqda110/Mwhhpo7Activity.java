/*
 * Inflates one layout after calling toLong, which returns the same long for any float and flag;
 * floatValue returns a fixed float.
 */
package junk3.jb7.qeqda110;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Mwhhpo7Activity extends Activity {

    public static float floatValue(){ return 0.79885334F; }
    public static long toLong(float value, boolean flag){ return -7060051271503862968L; }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toLong(0.004175961F, true);
        setContentView(R.layout.junk3_jb7_qeqda110_activity_mwhhpo7);
    }
}
