/*
 * Passes a long literal to applyDuration, whose body is empty, then inflates the fixed layout.
 */
package junk0.cvlhh8.molllklxgqiyd40;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Goybxn1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyDuration(2374390252395643698L);
        setContentView(R.layout.junk0_cvlhh8_molllklxgqiyd40_activity_goybxn1);
    }

    /**
     * The duration value, of any sign, has no effect.
     */
    public static void applyDuration(long duration) {
    }
}
