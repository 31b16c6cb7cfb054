/*
 * Calls getScale and then sets the layout. The five helpers each return a literal: isAllowed and
 * isEnabled are always false, and the float getters give fixed values regardless of any arguments.
 */
package junk7.rlv2.bxgpuwbnwju58;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Otaexah10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getScale();
        setContentView(R.layout.junk7_rlv2_bxgpuwbnwju58_activity_otaexah10);
    }
    public static float getScale() {
        return 0.7688167F;
    }
    public static float computeWeight(long a, long b) {
        return 0.65763724F;
    }
    public static float getBias() {
        return 0.05373752F;
    }
    public static boolean isAllowed(int level, int min, float value) {
        return false;
    }
    public static boolean isEnabled() {
        return false;
    }
}
