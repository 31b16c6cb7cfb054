/*
 * Android activity that inflates its layout and then calls hasPendingInput. submitForm has an
 * empty body and the other helpers return constants.
 */
package junk5.qau6.fmvcsonp96;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Sgmrpeyl0Activity extends Activity {
    public static void submitForm(String text, String text2) {  }

    public static String getFieldLabel(int seed) { return "jkrrrupdq"; }

    /**
     * Reports true for any input, so every form counts as valid.
     */
    public static boolean isFormValid(double scale, boolean enabled, String text) { return true; }

    public static boolean hasPendingInput() { return true; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_qau6_fmvcsonp96_activity_sgmrpeyl0);
        hasPendingInput();
    }
}
