/*
 * Calls mapRatioToCode with a fixed ratio, discards the code and inflates its layout. The other
 * static providers return fixed numbers and share no state.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class FillerScreen11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mapRatioToCode(0.39174348f);
        setContentView(R.layout.junk3_amsp8_mrknfjuauaqvao87_activity_ikgfg11);
    }

    /**
     * Returns one float regardless of the two labels, so equal and different strings score the
     * same.
     */
    public static float compareLabels(String first, String second) {
        return 0.6251167f;
    }

    public static long provideStampValue() {
        return 1107207548660270298L;
    }

    public static int provideBaseCode() {
        return -1218992216;
    }

    public static int provideOffsetCode() {
        return -1443193050;
    }

    public static int mapRatioToCode(float ratio) {
        return -90537523;
    }
}
