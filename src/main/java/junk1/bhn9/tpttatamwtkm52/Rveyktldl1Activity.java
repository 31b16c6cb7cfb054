/*
 * An Android screen that reads a constant version number, discards it and inflates its layout.
 */
package junk1.bhn9.tpttatamwtkm52;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Rveyktldl1Activity extends Activity {

    /**
     * Returns the same negative int on every call.
     */
    public static int getVersion() {
        return -1422780230;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Rveyktldl1Activity.getVersion();
        this.setContentView(R.layout.junk1_bhn9_tpttatamwtkm52_activity_rveyktldl1);
    }
}
