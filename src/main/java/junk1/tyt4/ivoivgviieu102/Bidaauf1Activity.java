/*
 * Android screen that calls cacheKey with a fixed seed before inflating its layout. Both static
 * helpers return one constant long each, independent of seed, ratio, flag or key.
 */
package junk1.tyt4.ivoivgviieu102;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Bidaauf1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cacheKey(0.3327026885890001d);
        setContentView(R.layout.junk1_tyt4_ivoivgviieu102_activity_bidaauf1);
    }

    public static long loadAlbumId(double ratio, boolean flag, long key){
        return 4747118763817903018L;
    }

    public static long cacheKey(double seed){
        return -4862190441426866698L;
    }
}
