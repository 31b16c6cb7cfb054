/*
 * Inflates a fixed layout on creation, then calls a static path builder that returns one constant
 * string for any arguments; the result is not kept.
 */
package junk8.xdv5.yuafgooy22;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Epsoj0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_xdv5_yuafgooy22_activity_epsoj0);
        buildPath(0.0141708255F, "ijdvo", "kbboubl", true);
    }
    public static String buildPath(float root, String suffix, String height, boolean alpha)
    {
        return "ufawe";
    }
}
