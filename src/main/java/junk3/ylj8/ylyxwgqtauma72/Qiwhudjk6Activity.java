/*
 * Calls constantLongA, which takes no input, and then sets the layout. All three helpers return
 * literals and share no state.
 */
package junk3.ylj8.ylyxwgqtauma72;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Qiwhudjk6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // constantLongA always returns the same negative long and changes nothing, so this line
        // could move after setContentView with no difference.
        Qiwhudjk6Activity.constantLongA();
        setContentView(R.layout.junk3_ylj8_ylyxwgqtauma72_activity_qiwhudjk6);
    }

    public static long constantLongA() {
        long result = -8952514497163940000L;
        return result;
    }

    /**
     * All four parameters are ignored, so the result never varies.
     */
    public static long constantLongB(long seed, long stamp, boolean flag, int count) {
        long result = 3950159603281348102L;
        return result;
    }

    public static String constantStringA() {
        String result = "ortnuoqdc";
        return result;
    }
}
