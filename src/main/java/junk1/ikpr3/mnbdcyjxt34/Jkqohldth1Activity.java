/*
 * Calls readCounter before inflating its layout in onCreate; all three static helpers return fixed
 * literals and keep no counter or other state.
 */
package junk1.ikpr3.mnbdcyjxt34;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Jkqohldth1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readCounter();

        setContentView(R.layout.junk1_ikpr3_mnbdcyjxt34_activity_jkqohldth1);
    }

    public static float measureLevel(double median , int scale , String label) {
return 0.68550783F;    }

    /**
     * The base and distance arguments have no effect on the returned long.
     */
    public static long estimateOffset(long base , float distance) {
return -7848934482726686785L;    }

    public static long readCounter() {
return 5797364360067689219L;    }

}
