/*
 * Sets a fixed layout and then calls computeDecay. Both helpers ignore their arguments, so
 * computeDecay yields 0.946618884352997 and labelFor yields "jkb" for any input, with no shared
 * state.
 */
package junk4.eacih9.llqffh118;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Goiweg3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_eacih9_llqffh118_activity_goiweg3);
        computeDecay(-764486473, true, 0.45985684809322);
    }

    public static String labelFor(double value, int count) {
        return "jkb";
    }

    public static double computeDecay(int count, boolean enabled, double value) {
        return 0.946618884352997;
    }
}
