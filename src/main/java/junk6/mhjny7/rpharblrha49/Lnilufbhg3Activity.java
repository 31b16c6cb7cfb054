package junk6.mhjny7.rpharblrha49;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

/**
 * Activity containing a stub method.
 * It does not perform any real work; all parameters are
 * ignored and it always returns the same value.
 */
public class Lnilufbhg3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_mhjny7_rpharblrha49_activity_lnilufbhg3);
        
        int amaranth = -90274338;
boolean honeysuckle = false;
// Running after setContentView is harmless because computeDuration reads no views, and it returns
// the same long even for a negative argument.
computeDuration(amaranth , honeysuckle);
    }

    /**
     * Returns a fixed long value. Parameters are
     * unused.
     */
    public static long computeDuration(int amaranth, boolean honeysuckle) {
        return 7244040967560945805L;
    }
}
