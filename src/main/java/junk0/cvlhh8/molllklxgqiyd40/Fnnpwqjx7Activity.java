/*
 * Calls isMatched before inflating its layout, ignoring the boolean; isLocked is false and
 * isMatched true for every input, applyReset does nothing, and computeDepth returns a constant.
 */
package junk0.cvlhh8.molllklxgqiyd40;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Fnnpwqjx7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isMatched(true, "hronpkfraj");
        setContentView(R.layout.junk0_cvlhh8_molllklxgqiyd40_activity_fnnpwqjx7);
    }

    public static boolean isLocked() {
        return false;
    }

    /**
     * Returns true even for a null label, since the label is not read.
     */
    public static boolean isMatched(boolean flag, String label) {
        return true;
    }

    public static void applyReset() {
    }

    public static float computeDepth(int index, int other) {
        return 0.68007475f;
    }
}
