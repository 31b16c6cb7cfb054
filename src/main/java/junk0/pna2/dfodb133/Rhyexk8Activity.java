/*
 * Shows a fixed layout on creation after calling isActive and dropping its result.
 */
package junk0.pna2.dfodb133;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Rhyexk8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isActive(0.6008788F, -5614170925078787308L);
        setContentView(R.layout.junk0_pna2_dfodb133_activity_rhyexk8);
    }
    /**
     * Returns one fixed long for any arguments, so repeated calls give the same value.
     */
    public static long computeNonce(String alpha, long input, boolean min) { return -5699198637029376102L; }
    /**
     * Always returns false, as isActive does.
     */
    public static boolean isValid(long input, String factor, boolean max) { return false; }
    public static boolean isActive(float type, long next) { return false; }
    public static String readMessage(int max) { return "wyujtantef"; }
}
