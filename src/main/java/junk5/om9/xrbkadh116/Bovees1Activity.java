/*
 * Android activity that calls mixSeed on a literal long and then inflates its layout. Both helpers
 * return constants without using their parameters.
 */
package junk5.om9.xrbkadh116;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Bovees1Activity extends Activity {
    public static long mixSeed(long scale) { return -8111460915354711346L; }

    /**
     * Null text is accepted, because nothing reads it.
     */
    public static int countMatches(long scale, String text, boolean enabled, float offset) { return 181770100; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixSeed(3665534536420222335L);
        setContentView(R.layout.junk5_om9_xrbkadh116_activity_bovees1);
    }
}
