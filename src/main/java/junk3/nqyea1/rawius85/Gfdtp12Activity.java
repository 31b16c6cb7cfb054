/*
 * Displays one screen from its layout. buildName returns a fixed string, and prefix, the two
 * floats and the caps flag have no effect on it. onCreate calls it before inflating.
 */
package junk3.nqyea1.rawius85;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Gfdtp12Activity extends Activity {

    public static String buildName(int prefix, float a, float b, boolean caps) {
        return "uatdevx";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildName(254922086, 0.51367414F, 0.24965477F, false);
        setContentView(R.layout.junk3_nqyea1_rawius85_activity_gfdtp12);
    }
}
