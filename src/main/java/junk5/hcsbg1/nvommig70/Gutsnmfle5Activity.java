/*
 * Android activity whose four static helpers ignore their parameters and either return fixed
 * values or do nothing. onCreate calls getDefaultOpacity before inflating its layout.
 */
package junk5.hcsbg1.nvommig70;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Gutsnmfle5Activity extends Activity {
    public static float scaleForLabel(double scale, String label) { return 0.0280478F; }

    public static void resetCounters() {  }

    public static void applyUpdate(long scale, boolean enabled, boolean enabled2) {  }

    /**
     * Returns 0.4878915F on every call, since it reads no state.
     */
    public static float getDefaultOpacity() { return 0.4878915F; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDefaultOpacity();
        setContentView(R.layout.junk5_hcsbg1_nvommig70_activity_gutsnmfle5);
    }
}
