/*
 * Activity that passes two float literals to the empty static adjustPair and then shows its
 * layout; the call has no effect.
 */
package junk2.qiyvwp8.fbipscisgd75;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Uswusn4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustPair(0.1323669F, 0.376359F);
        setContentView(R.layout.junk2_qiyvwp8_fbipscisgd75_activity_uswusn4);
    }

    public static void adjustPair(float rho, float delta) {
    }

}
