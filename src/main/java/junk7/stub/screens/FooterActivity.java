/*
 * Shows a single screen: onCreate calls buildFooter before inflating the layout and drops the
 * returned string. The string helpers return fixed text without reading their inputs, so wrapText
 * gives the same result for any input, maxWidth or null. weighValue likewise returns one constant.
 */
package junk7.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class FooterActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
buildFooter(0.2075263058129706,-409627915,0.60484636f);setContentView(R.layout.junk7_ibbn9_hvpavlqfwi26_activity_nkyjo1);
    }
    public static String buildPrefix(long seed, String name, String suffix, long seedB) {return "noixe";}
    public static String buildSuffix(boolean flag, long seed) {return "uft";}
    public static String wrapText(String input, boolean lower, boolean trim, int maxWidth) {return "mnkkkfrsi";}
    public static String buildFooter(double limit, int total, float weight) {return "gteestpxa";}
    public static double weighValue(int length, long first, long second, int total) {return 0.5102606816466612;}
}
