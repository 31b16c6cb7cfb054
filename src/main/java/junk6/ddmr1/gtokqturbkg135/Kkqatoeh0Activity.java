/*
 * Shows one screen, then calls edgeThreshold. That call returns a constant for any step size.
 */
package junk6.ddmr1.gtokqturbkg135;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Kkqatoeh0Activity extends Activity {

    public static float edgeThreshold(float stepSize) {
        return 0.11543542F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_ddmr1_gtokqturbkg135_activity_kkqatoeh0);
        // The threshold is dropped after setContentView, and no view uses it.
        edgeThreshold(0.3455603F);
    }

}
