/*
 * Sets a fixed layout on creation after calling fetchLabel, whose constant result is discarded;
 * computeCount likewise returns one value for any input.
 */
package junk0.bfmwfr1.faebgqbfxnwjyh29;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Nxihm2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fetchLabel();
        setContentView(R.layout.junk0_bfmwfr1_faebgqbfxnwjyh29_activity_nxihm2);
    }

    /**
     * Returns the same string literal on every call.
     */
    public static String fetchLabel() {
        return "cufg";
    }

    public static int computeCount(long stamp, float weight) {
        return 1170174979;
    }
}
