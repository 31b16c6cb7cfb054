/*
 * Displays one screen: onCreate calls toPercent, drops its double, and inflates the mqugbxyiw5
 * layout. toPercent does no arithmetic on delta. It, mixLevel and blendValue each return a literal
 * and keep no state.
 */
package junk0.rgqkr1.sfnuywffs17;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Mqugbxyiw5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toPercent(0.16550678F);

        setContentView(R.layout.junk0_rgqkr1_sfnuywffs17_activity_mqugbxyiw5);
    }

    public static double toPercent(float delta) {

        return 0.5344243528692496;
    }

    public static float mixLevel(String source, float strength, String filter) {
        return 0.20861876F;
    }

    public static float blendValue(double scale, long offset, float weight) {
        return 0.97160155F;
    }
}
