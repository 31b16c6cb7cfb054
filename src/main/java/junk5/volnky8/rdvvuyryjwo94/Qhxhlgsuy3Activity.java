/*
 * Shows one layout resource after calling applyCode, whose body is empty. The two other static
 * helpers return fixed values that do not depend on their arguments.
 */
package junk5.volnky8.rdvvuyryjwo94;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Qhxhlgsuy3Activity extends Activity {
    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyCode(76629410);
        setContentView(R.layout.junk5_volnky8_rdvvuyryjwo94_activity_qhxhlgsuy3);
    }

    /**
     * Accepts any code, including zero or negative values, and has no effect.
     */
    public static void applyCode(int code) {
    }

    public static double ratioFor(long size, float scale) {
        return 0.1640530305407737;
    }

    public static float defaultScale() {
        return 0.94088787F;
    }

}
