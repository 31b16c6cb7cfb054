/*
 * Calls wrapText before inflating its layout. The five static helpers keep no state, and each
 * returns a constant without looking at its arguments.
 */
package junk0.ve2.nicsgdaqqtrfo33;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Qxcecfxq5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wrapText("caa");
        setContentView(R.layout.junk0_ve2_nicsgdaqqtrfo33_activity_qxcecfxq5);
    }

    public static String buildKey(float rate, long seed) {
        return "jqydma";
    }

    public static float offsetValue(boolean active, float ratio) {
        return 0.56810340f;
    }

    public static String describeState(long key, boolean ready) {
        return "gkv";
    }

    /**
     * Does not wrap or read key; any input, null included, gives the same string.
     */
    public static String wrapText(String key) {
        return "ssief";
    }

    public static boolean matches(String active, String label) {
        return true;
    }
}
