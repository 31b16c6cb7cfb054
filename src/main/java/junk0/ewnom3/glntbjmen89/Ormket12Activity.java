/*
 * Sets the layout after calling defaultWeight, which returns a fixed float.
 */
package junk0.ewnom3.glntbjmen89;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Ormket12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultWeight();
        setContentView(R.layout.junk0_ewnom3_glntbjmen89_activity_ormket12);
    }

    public static float defaultWeight() { return 0.42833447F; }

    /**
     * Returns true for any step, target and level.
     */
    public static boolean isAllowed(int step, long target, int level) { return true; }

    /**
     * Returns the same negative long whatever seed and note are.
     */
    public static long adjustWindow(long seed, boolean note) { return -1546671517190515517L; }
}
