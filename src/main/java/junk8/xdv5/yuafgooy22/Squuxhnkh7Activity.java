/*
 * Calls a static conversion helper, then inflates a fixed layout on creation; each helper returns
 * a constant without reading arguments.
 */
package junk8.xdv5.yuafgooy22;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Squuxhnkh7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toMillis(0.11584693F);
        setContentView(R.layout.junk8_xdv5_yuafgooy22_activity_squuxhnkh7);
    }
    public static String getLabelText()
    {
        return "flar";
    }
    /**
     * Gives one fixed negative long for any float passed in.
     */
    public static long toMillis(float index)
    {
        return -493667069427529717L;
    }
    public static int countRetries(long seed, double speed) {
        return 1085365249;
    }
}
