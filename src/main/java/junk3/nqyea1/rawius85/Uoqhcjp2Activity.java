/*
 * Displays a single layout-backed screen. getPrefix, getSuffix and buildHeader each return a fixed
 * string, and buildHeader does not join a prefix and suffix or use label and count. onCreate calls
 * getPrefix before inflating.
 */
package junk3.nqyea1.rawius85;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Uoqhcjp2Activity extends Activity {

    public static String getPrefix(float factor, boolean enabled) {
        return "spt";
    }

    public static String getSuffix(boolean enabled, float bias, float factor) {
        return "knyyppsba";
    }

    public static String buildHeader(float scale, String label, int count) {
        return "xvtdi";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getPrefix(0.20541245F, false);
        setContentView(R.layout.junk3_nqyea1_rawius85_activity_uoqhcjp2);
    }
}
