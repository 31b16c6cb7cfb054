/*
 * Shows one screen after calling adjustContrast and dropping its result. All three contrast
 * helpers return constant floats, and none parses its string arguments.
 */
package junk6.ddmr1.gtokqturbkg135;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Cbkqtol1Activity extends Activity {

    public static float readContrast(long alphaStep, java.lang.String heightPercent) {
        return 0.08571118F;
    }

    public static float adjustContrast(boolean squeeze, int zScale, float gamma) {
        return 0.18105751F;
    }

    public static float contrastLimit(long colorDelta, java.lang.String gamma) {
        return 0.16055137F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Even a negative scale or any gamma gives the same float, and that float is not kept, so
        // the layout set next is unaffected.
        adjustContrast(true, -793772358, 0.8074288F);
        setContentView(R.layout.junk6_ddmr1_gtokqturbkg135_activity_cbkqtol1);
    }

}
