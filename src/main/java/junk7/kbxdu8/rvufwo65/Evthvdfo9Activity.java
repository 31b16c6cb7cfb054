/*
 * Reads a threshold from a static helper that takes no input and returns a fixed float, ignores
 * it, and shows its layout.
 */
package junk7.kbxdu8.rvufwo65;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Evthvdfo9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        thresholdValue();
        setContentView(R.layout.junk7_kbxdu8_rvufwo65_activity_evthvdfo9);
    }
    public static float thresholdValue() { return 0.2657805f; }
}
