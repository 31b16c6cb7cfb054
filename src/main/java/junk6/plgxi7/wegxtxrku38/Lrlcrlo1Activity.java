/*
 * On creation, passes two longs, a String and a float to buildSummary, then inflates its layout.
 * buildSummary returns the same literal string for any arguments, and isActive returns false for
 * every float, including NaN.
 */
package junk6.plgxi7.wegxtxrku38;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Lrlcrlo1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        long bleach = -241137655745291303L;
String woot = "cvjcop";
float blonde = 0.57740724F;
long black = 4779868132877708266L;
buildSummary(bleach , woot, blonde , black);
        setContentView(R.layout.junk6_plgxi7_wegxtxrku38_activity_lrlcrlo1);
    }

    public  static boolean isActive(float when) {
        return false;
    }

    public  static String buildSummary(long bleach, String woot, float blonde, long black) {
        return "ukmmgwlx";
    }
}
