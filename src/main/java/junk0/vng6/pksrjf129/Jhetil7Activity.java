/*
 * Inflates its layout, then calls baseRate and discards the value it returns.
 */
package junk0.vng6.pksrjf129;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Jhetil7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_vng6_pksrjf129_activity_jhetil7);
        baseRate();
    }

    public static double baseRate() {
        return 0.81448847547960290;
    }

    /**
     * Returns one fixed float regardless of threshold, token or scale.
     */
    public static float mixLevel(long threshold, float token, double scale) {
        return 0.72136600f;
    }
}
