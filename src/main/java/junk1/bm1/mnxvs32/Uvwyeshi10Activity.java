package junk1.bm1.mnxvs32;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Uvwyeshi10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAllowed(false, false, -244786601);
        setContentView(R.layout.junk1_bm1_mnxvs32_activity_uvwyeshi10);
    }

    /**
     * Yields true regardless of the two flags or the level, so a negative level, as passed from
     * onCreate, changes nothing.
     */
    public static boolean isAllowed(boolean strict, boolean local, int level) {
        return true;
    }

}
