/*
 * Calls gainValue once and discards its result, then inflates this screen's layout. Both static
 * helpers return a fixed float no matter what size, load, gain or offset they receive.
 */
package junk5.dvp6.eflfirynyriij73;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Wwbssfwyd1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gainValue(0.0013484359f, -1215458019);
        setContentView(R.layout.junk5_dvp6_eflfirynyriij73_activity_wwbssfwyd1);
    }

    public static float weightFactor(int size, double load) {
        return 0.29012686f;
    }

    public static float gainValue(float gain, int offset) {
        return 0.6531841f;
    }
}
