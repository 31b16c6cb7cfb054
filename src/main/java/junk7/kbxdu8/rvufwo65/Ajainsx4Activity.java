/*
 * Inflates its layout and then calls a static weight helper that returns one fixed double for
 * either boolean; the value is discarded.
 */
package junk7.kbxdu8.rvufwo65;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Ajainsx4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_kbxdu8_rvufwo65_activity_ajainsx4);
        weightFor(false);
    }
    public static double weightFor(boolean id) { return 0.4068159297156373; }
}
