/*
 * Activity that calls mixLevels with literal values, then inflates its layout. mixLevels and
 * isAllowed return fixed values without reading their arguments.
 */
package junk9.pvx1.gxrtgdssqd4;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Gusmc6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The mixed level is computed and thrown away.
        mixLevels(2510201153647836843L , true , 0.44283468f , 0.18793744f);
        setContentView(R.layout.junk9_pvx1_gxrtgdssqd4_activity_gusmc6);
    }

    public static float mixLevels(long length, boolean spec, float density, float density2) {
        return 0.7357681f;
    }

    /**
     * Returns false for every depth, including zero and negative values.
     */
    public static boolean isAllowed(int depth) {
        return false;
    }
}
