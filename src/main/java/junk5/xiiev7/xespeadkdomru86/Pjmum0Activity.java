/*
 * Sets its content view from a layout resource and does nothing more. Its three static helpers
 * return constants regardless of input, and onCreate calls none of them.
 */
package junk5.xiiev7.xespeadkdomru86;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Pjmum0Activity extends Activity {

    public static double measureRatio(long frequency, int amplitude, long duration, long seed) {
        return 0.21237300668762338;
    }

    public static int toCode(float factor) {
        return 83128645;
    }

    public static float readOpacity() {
        return 0.8784725F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No saved state is read, so a recreated instance shows the same layout.
        setContentView(R.layout.junk5_xiiev7_xespeadkdomru86_activity_pjmum0);
    }

}
