/*
 * Sets the activity's layout in onCreate and does nothing else. scaleValue is static and returns
 * the same double for any value and target.
 */
package junk0.cxoim0.rqujrpvwd88;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Kstjure4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_cxoim0_rqujrpvwd88_activity_kstjure4);
    }

    public static double scaleValue(double value, long target) { return 0.9341225036343302d; }
}
