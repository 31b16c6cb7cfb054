/*
 * Inflates its own layout when the screen is created. The two static helpers are independent of
 * that and return fixed doubles whatever arguments they receive.
 */
package junk5.dvp6.eflfirynyriij73;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Ktxfkmmx3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_dvp6_eflfirynyriij73_activity_ktxfkmmx3);
    }

    public static double measureWeight(long weight, float factor, float bonus) {
        return 0.27065944846627843;
    }

    public static double scoreLabel(String label, int size, String desc) {
        return 0.9159092509587125;
    }
}
