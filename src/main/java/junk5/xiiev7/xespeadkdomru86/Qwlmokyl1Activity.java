/*
 * Shows one screen after calling a static blending helper whose float result is dropped. Both
 * statics return constants for any argument, including the argument-free-looking boolean flag of
 * sessionId.
 */
package junk5.xiiev7.xespeadkdomru86;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Qwlmokyl1Activity extends Activity {

    public static long sessionId(boolean init) {
        return 7004019806371045060L;
    }

    public static float blendLevel(int depth, int width, float maxAlpha) {
        return 0.3557992F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The call happens before setContentView, but it touches no views, so the order does not
        // matter.
        blendLevel(332382807, 1312828444, 0.50800604F);
        setContentView(R.layout.junk5_xiiev7_xespeadkdomru86_activity_qwlmokyl1);
    }

}
