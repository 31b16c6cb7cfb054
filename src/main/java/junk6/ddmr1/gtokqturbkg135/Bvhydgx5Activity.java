/*
 * Shows one screen after calling rotateAngle. That helper returns one fixed angle for any current
 * angle, and rotationStep also returns a constant.
 */
package junk6.ddmr1.gtokqturbkg135;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Bvhydgx5Activity extends Activity {

    public static float rotateAngle(float currentAngle) {
        return 0.12967652F;
    }

    public static int rotationStep(double hueOffset, double brightness, long lightBoost) {
        return 528610816;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is dropped, so the view starts with no rotation applied by this call.
        rotateAngle(0.5515954F);
        setContentView(R.layout.junk6_ddmr1_gtokqturbkg135_activity_bvhydgx5);
    }

}
