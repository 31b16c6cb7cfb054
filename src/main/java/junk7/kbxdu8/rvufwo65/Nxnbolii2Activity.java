/*
 * Resets a counter through a static helper that has an empty body, then shows its layout; an
 * offset helper returns one fixed double.
 */
package junk7.kbxdu8.rvufwo65;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Nxnbolii2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetCounter(0.15051776f);
        setContentView(R.layout.junk7_kbxdu8_rvufwo65_activity_nxnbolii2);
    }
    public static double offsetFor(int weight) { return 0.8711041957147955; }
    public static void resetCounter(float input) {}
}
