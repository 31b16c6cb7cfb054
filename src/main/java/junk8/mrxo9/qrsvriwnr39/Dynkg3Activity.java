/*
 * Sets this screen's layout on creation after calling loadThreshold and dropping its result.
 * loadThreshold reads nothing, and adjustRate returns the same constant for every rate and factor.
 */
package junk8.mrxo9.qrsvriwnr39;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Dynkg3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadThreshold();
        setContentView(R.layout.junk8_mrxo9_qrsvriwnr39_activity_dynkg3);
    }

    public static float loadThreshold() {
        return 0.7839407F;
    }

    public static double adjustRate(double rate, float factor) {
        return 0.30294607694869435;
    }
}
