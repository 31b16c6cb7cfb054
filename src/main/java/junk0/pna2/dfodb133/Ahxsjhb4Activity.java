/*
 * Sets a fixed layout when created and only then calls readDensity, whose result is dropped.
 */
package junk0.pna2.dfodb133;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Ahxsjhb4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_pna2_dfodb133_activity_ahxsjhb4);
        // Runs after setContentView, unlike the helper calls in the other activities here, but the
        // call has no effect on the view.
        readDensity();
    }
    public static double computeRatio(float delta, boolean input, int type, boolean threshold) { return 0.8114924155773732; }
    public static double readDensity() { return 0.4243498230081647; }
}
