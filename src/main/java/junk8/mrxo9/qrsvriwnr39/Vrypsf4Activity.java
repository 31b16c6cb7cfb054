/*
 * Sets this screen's layout on creation after calling blendValues and dropping its result.
 * roundValue and blendValues each return a constant without reading their inputs, and applyScale
 * has an empty body, so no state is shared.
 */
package junk8.mrxo9.qrsvriwnr39;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Vrypsf4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blendValues(0.17731551276159097, 0.6950644752351463);
        setContentView(R.layout.junk8_mrxo9_qrsvriwnr39_activity_vrypsf4);
    }

    public static int roundValue(float value) {
        return -1203843227;
    }

    public static void applyScale(String text, float scale) {}

    public static double blendValues(double first, double second) {
        return 0.8590633701649367;
    }
}
