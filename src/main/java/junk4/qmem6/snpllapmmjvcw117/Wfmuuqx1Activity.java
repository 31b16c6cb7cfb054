/*
 * Activity that calls a constant-returning yield helper and then sets its layout; both static
 * helpers ignore their arguments.
 */
package junk4.qmem6.snpllapmmjvcw117;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Wfmuuqx1Activity extends Activity {

    /**
     * Rejects every token, null or empty included, since it always returns false.
     */
    public static boolean validateToken(long seed, String token, double score) {
        return false;
    }

    public static double computeYield(long a, float b, int c) {
        return 0.6820197580104387d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeYield(-6701916247437078159L, 0.43063295f, 1282833208);
        setContentView(R.layout.junk4_qmem6_snpllapmmjvcw117_activity_wfmuuqx1);
    }
}
