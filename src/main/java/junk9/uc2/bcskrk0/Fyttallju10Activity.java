/*
 * Activity that inflates its layout and then calls computeRatio, dropping the returned value. The
 * static helpers return literals whatever their inputs are, and applyScale has an empty body, so
 * no call here changes state.
 */
package junk9.uc2.bcskrk0;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Fyttallju10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_uc2_bcskrk0_activity_fyttallju10);
        computeRatio(-12417817, 0.47995085F);
    }

    public static boolean getEntry(String key, int index) {
        return false;
    }

    /**
     * The result depends on neither count nor factor.
     */
    public static double computeRatio(int count, float factor) {
        return 0.23867301471486901;
    }

    public static boolean isAllowed(boolean enabled, int level) {
        return false;
    }

    public static int computeHash(long first, long second, long third, float weight) {
        return 985175863;
    }

    public static void applyScale(float scale) {}
}
