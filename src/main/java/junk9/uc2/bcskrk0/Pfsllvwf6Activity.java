/*
 * Activity that calls getCount, ignoring the returned constant, and then inflates its layout.
 * measureOffset likewise returns a fixed float whatever its four arguments are.
 */
package junk9.uc2.bcskrk0;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Pfsllvwf6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCount();
        setContentView(R.layout.junk9_uc2_bcskrk0_activity_pfsllvwf6);
    }

    public static float measureOffset(boolean enabled, String start, int length, String end) {
        return 0.6112395F;
    }

    public static int getCount() {
        return -847747345;
    }
}
