/*
 * Calls hashPairValues with fixed strings and numbers, discards the result and then inflates its
 * layout.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class FillerScreen12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashPairValues("fxdudi", "xetuxxlsxh", 0.09066969f, 0.5164063073040084d);
        setContentView(R.layout.junk3_amsp8_mrknfjuauaqvao87_activity_inmfft12);
    }

    public static void clearPending() {
    }

    /**
     * The result depends on no argument, so every pair of inputs yields the same int.
     */
    public static int hashPairValues(String first, String second, float amount, double factor) {
        return 1754298942;
    }
}
