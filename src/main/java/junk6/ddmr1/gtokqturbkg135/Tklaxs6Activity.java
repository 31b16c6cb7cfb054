/*
 * Shows one screen and then calls saveBytes. That helper returns a constant for any maximum size,
 * as saveQuality does for any scale.
 */
package junk6.ddmr1.gtokqturbkg135;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Tklaxs6Activity extends Activity {

    public static double saveQuality(int upScale) {
        return 0.7221277061599171;
    }

    public static int saveBytes(long maxSize) {
        return 1800379530;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_ddmr1_gtokqturbkg135_activity_tklaxs6);
        // The byte count is dropped after the layout is set.
        saveBytes(3127040296652819835L);
    }

}
