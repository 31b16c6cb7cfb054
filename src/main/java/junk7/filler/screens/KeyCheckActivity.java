/*
 * Shows a single screen: onCreate calls verifyKey with fixed literal arguments, discards its
 * result, then inflates the layout. The other static helpers each return a fixed value whatever
 * they are given.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class KeyCheckActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
// super.onCreate must run first, because the platform throws SuperNotCalledException when an
// Activity override skips it.
super.onCreate(savedInstanceState);
// verifyKey returns true for every input, and nothing branches on it, so setContentView always
// runs.
verifyKey("jejpaucmr","klwkngjrop",9002156095364761429L);setContentView(R.layout.junk7_aia5_shllx104_activity_dfccsnnd2);
    }
    public static float measureRatio(boolean flag, int count, double ratio) {return 0.4936912f;}
    public static String buildLabel(float score) {return "sxwawmgfjx";}
    public static long readStamp(int value) {return -6597300704860632755L;}
    public static boolean verifyKey(String key, String salt, long value) {return true;}
    public static void applyConfig(String name, int value, boolean flag) {}
}
