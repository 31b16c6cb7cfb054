/*
 * Displays one layout after calling applyOffsets from onCreate; the three static helpers share no
 * state, and none of them reads its arguments.
 */
package junk1.ikpr3.mnbdcyjxt34;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Evsvivk5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyOffsets(0.34551334F,0.2329342761506059,-1285319733);

        setContentView(R.layout.junk1_ikpr3_mnbdcyjxt34_activity_evsvivk5);
    }

    public static void applyOffsets(float scale , double offset , int shift) {

    }

    public static void setDelay(long delay) {
}

    /**
     * Yields one fixed float whatever the strings or ratio are, even for null strings, since
     * neither string is dereferenced.
     */
    public static float scaleRatio(String source , String target , float ratio) {
return 0.106698394F;    }
}
