/*
 * Calls measureGain with a fixed seed and level, discards the gain and then inflates its layout.
 * Both static helpers return constants.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class FillerScreen8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureGain(3539310117127184681L, 332542507);
        setContentView(R.layout.junk3_amsp8_mrknfjuauaqvao87_activity_guyunj8);
    }

    /**
     * Ignores both seed and level.
     */
    public static float measureGain(long seed, int level) {
        return 0.27459973f;
    }

    public static long provideSeedNumber() {
        return 4936046608106655154L;
    }
}
