/*
 * Calls weightFor before inflating its layout and drops the returned value.
 */
package junk0.ve2.nicsgdaqqtrfo33;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Nuhsjfctd10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weightFor(-81965237697937502L, "dejqim");
        setContentView(R.layout.junk0_ve2_nicsgdaqqtrfo33_activity_nuhsjfctd10);
    }

    /**
     * Returns one fixed double; neither level nor scale affects it, and a null scale is accepted.
     */
    public static double weightFor(long level, String scale) {
        return 0.5579667751343284;
    }
}
