/*
 * Activity that runs the base setup, calls a static size helper that returns a fixed int whatever
 * its input, and then inflates its layout.
 */
package junk1.oalmhl3.lmfflj100;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Panrpb5Activity extends Activity {

    public static int calculateSize(int input0, double input1) {
        return 1585335670;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Panrpb5Activity.calculateSize(-487125536, 0.15730512039753997);
        setContentView(R.layout.junk1_oalmhl3_lmfflj100_activity_panrpb5);
    }
}
