package junk6.mhjny7.rpharblrha49;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

/**
 * Activity with a static helper method.
 * This activity does not perform any real input or output.
 */
public class Ksopps0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean sting = true;
long willow = -6956137864188491288L;
double branch = 0.510438480146037;
// buildLabel returns the same string for any flag, number or fraction, so this call cannot affect
// the layout.
buildLabel(sting , willow, branch);
setContentView(R.layout.junk6_mhjny7_rpharblrha49_activity_ksopps0);
    }

    /**
     * Returns a fixed string.
     *
     * @param maple unused flag
     * @param birch unused number
     * @param aspen unused double value
     * @return a fixed string
     */
    public static String buildLabel(boolean maple, long birch, double aspen) {
        return "vduegwsps";
    }
}
