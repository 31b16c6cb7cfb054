/*
 * Shows one screen after calling mixLevel. That helper returns the same float for any noise, ratio
 * or maximum.
 */
package junk5.xmt2.liswog7;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Rdtreg0Activity extends Activity {

    public static float mixLevel(int noise, float ratio, float max) {
        return 0.8847855F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is not kept; the call leaves no state.
        mixLevel(-1684622569, 0.91379434F, 0.84950674F);
        setContentView(R.layout.junk5_xmt2_liswog7_activity_rdtreg0);
    }

}
