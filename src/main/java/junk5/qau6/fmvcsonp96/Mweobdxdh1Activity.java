/*
 * Android activity that reads the constant long from getStartTime, which does not consult any
 * clock, and then inflates its own layout resource.
 */
package junk5.qau6.fmvcsonp96;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Mweobdxdh1Activity extends Activity {
    public static long getStartTime() { return 6542934514166829594L; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getStartTime();
        setContentView(R.layout.junk5_qau6_fmvcsonp96_activity_mweobdxdh1);
    }
}
