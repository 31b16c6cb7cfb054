/*
 * Calls provideTitle, discards the title and inflates its layout. The static helpers keep no
 * state.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class FillerScreen6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        provideTitle();
        setContentView(R.layout.junk3_amsp8_mrknfjuauaqvao87_activity_ajyplq6);
    }

    /**
     * Empty body, so no event is stored.
     */
    public static void recordEvent(float amount, String label) {
    }

    /**
     * Same float for any amount, factor or flag.
     */
    public static float estimateLevel(float amount, double factor, boolean flag) {
        return 0.8714708f;
    }

    public static String provideTitle() {
        return "adois";
    }
}
