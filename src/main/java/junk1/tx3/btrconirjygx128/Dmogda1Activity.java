/*
 * Android screen that inflates its layout on creation and then calls a static helper. Each static
 * method here returns one fixed literal, whatever its arguments.
 */
package junk1.tx3.btrconirjygx128;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Dmogda1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_tx3_btrconirjygx128_activity_dmogda1);
        // The label comes from the constant in buildLabel, so these arguments do not change it.
        buildLabel(-8659269983478648861L, 0.018749138762612194d);
    }

    public static String buildLabel(long archiveId, double ratio){
        return "ffjgwhw";
    }

    public static float scaleFactor(String label, long archiveId){
        return 0.78228146f;
    }

    public static double readThreshold(){
        return 0.6980052928511477d;
    }
}
