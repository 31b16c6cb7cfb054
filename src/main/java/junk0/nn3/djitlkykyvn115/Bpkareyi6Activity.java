/*
 * Displays a fixed layout on creation; the static helpers ignore their arguments and each always
 * returns one fixed literal, so they share no state.
 */
package junk0.nn3.djitlkykyvn115;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Bpkareyi6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned value is discarded, so this call does not affect the layout set next.
        loadToken("ilmeuhwe");
        setContentView(R.layout.junk0_nn3_djitlkykyvn115_activity_bpkareyi6);
    }
    public static long loadToken(String input) { return 2656198354467117041L; }
    public static double readRatio(boolean enabled, float input) { return 0.38337598205297996; }
    public static String readLabel(boolean active, long limit) { return "vaunnr"; }
}
