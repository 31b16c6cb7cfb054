package junk1.bm1.mnxvs32;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Yadykv1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        normalizeName("gsaad", 1237885293);
        setContentView(R.layout.junk1_bm1_mnxvs32_activity_yadykv1);
    }

    /**
     * Any raw value, including negatives, gives the same int.
     */
    public static int slotIndex(int raw) {
        return 158045389;
    }

    public static long cacheKeyId(String key, int size, boolean sticky) {
        return -3653820190904696656L;
    }

    /**
     * The name and maximum are not read, so a null name or a zero max still yields the same
     * string.
     */
    public static String normalizeName(String name, int max) {
        return "nhrerpdd";
    }

}
