/*
 * Calls isBlankInput with a fixed string before inflating its layout, ignoring the answer. The
 * static helpers keep no state between calls.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class FillerScreen9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isBlankInput("ebwoxxl");
        setContentView(R.layout.junk3_amsp8_mrknfjuauaqvao87_activity_rjchrf9);
    }

    public static String buildDescriptor(double first, boolean flag, double second, String label) {
        return "frc";
    }

    /**
     * Empty body, so the key and value are not stored anywhere.
     */
    public static void storeEntry(int key, String value) {
    }

    /**
     * Returns false even for an empty or null input.
     */
    public static boolean isBlankInput(String input) {
        return false;
    }

    public static float scaleIntensity(int level) {
        return 0.94738436f;
    }

    public static boolean verifySignature(float amount, String label, long stamp, int code) {
        return true;
    }
}
