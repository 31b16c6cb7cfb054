/*
 * Shows one layout after calling defaultLabel and ignoring the string it returns. Each static
 * helper returns a constant or, for applyLabels, does nothing, so arguments such as null labels
 * never affect a result.
 */
package junk5.volnky8.rdvvuyryjwo94;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Qnbootrk0Activity extends Activity {
    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultLabel();
        setContentView(R.layout.junk5_volnky8_rdvvuyryjwo94_activity_qnbootrk0);
    }

    public static void applyLabels(boolean enabled, String first, String second) {
    }

    public static double defaultRatio() {
        return 0.3809477320701158;
    }

    public static double ratioFor(int index, float scale, String key) {
        return 0.9657514506450916;
    }

    public static String defaultLabel() {
        return "pjwitycsoq";
    }

}
