/*
 * Activity that runs the base setup, calls a static check that always returns true, and inflates
 * its own layout.
 */
package junk1.oalmhl3.lmfflj100;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Hyxhmcfpl6Activity extends Activity {

    public static boolean isSupported() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Hyxhmcfpl6Activity.isSupported();
        setContentView(R.layout.junk1_oalmhl3_lmfflj100_activity_hyxhmcfpl6);
    }
}
