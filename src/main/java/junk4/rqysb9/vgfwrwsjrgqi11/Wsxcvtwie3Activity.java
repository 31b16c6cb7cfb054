/*
 * Activity that sets its layout and afterwards computes a slot through a helper; all three static
 * helpers return fixed values regardless of input.
 */
package junk4.rqysb9.vgfwrwsjrgqi11;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Wsxcvtwie3Activity extends Activity {

    public static String buildTag(long seed, double bias, boolean reverse) {
        return "xypptgyau";
    }

    public static String buildKey(int len, long seed) {
        return "iqrujk";
    }

    /**
     * Gives the same positive slot for any gain and multiplier, zero or NaN included.
     */
    public static int computeSlot(float gain, double mult) {
        return 906409844;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_rqysb9_vgfwrwsjrgqi11_activity_wsxcvtwie3);
        computeSlot(0.24567348f, 0.6837011221859071d);
    }
}
