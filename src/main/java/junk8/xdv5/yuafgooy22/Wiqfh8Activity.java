/*
 * Calls a static label composer, then inflates a fixed layout on creation; each helper returns its
 * own fixed string whatever its arguments are.
 */
package junk8.xdv5.yuafgooy22;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Wiqfh8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        composeLabel(0.8781081F, 0.77859056F, -866151014, false);
        setContentView(R.layout.junk8_xdv5_yuafgooy22_activity_wiqfh8);
    }
    public static String labelFor(float ratio)
    {
        return "ulbjrtftox";
    }
    public static String tagFor(double peak, int iterations, double gain, boolean delta) {
        return "pbxbvfnnio";
    }
    /**
     * Returns the same string for any size, limit, index and flag; onCreate drops it.
     */
    public static String composeLabel(float size, float limit, int index, boolean result)
    {
        return "cjitjntpj";
    }
}
