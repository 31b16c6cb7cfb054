/*
 * Calls provideTokenNumber before inflating its layout and ignores the number. Every static helper
 * returns a fixed value without reading its arguments.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class FillerScreen5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        provideTokenNumber();
        setContentView(R.layout.junk3_amsp8_mrknfjuauaqvao87_activity_cwbcuv5);
    }

    public static long provideTokenNumber() {
        return 8469869331783246385L;
    }

    public static int provideCodeNumber() {
        return -1424008564;
    }

    public static long deriveOffset(int base, boolean flag) {
        return -8012189744870073491L;
    }

    /**
     * Returns the same string for any label, so the input is neither wrapped nor kept.
     */
    public static String wrapLabel(String label) {
        return "cajulfvicd";
    }
}
