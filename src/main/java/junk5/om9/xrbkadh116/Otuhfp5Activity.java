/*
 * Android activity with five static helpers: clearCache does nothing and the other four return
 * constants. onCreate calls clearCache before setting its content view.
 */
package junk5.om9.xrbkadh116;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Otuhfp5Activity extends Activity {
    public static void clearCache() {  }

    public static long toMillis(double scale) { return -6017207708946303960L; }

    public static double averageRating(float offset, double scale, String text) { return 0.00989808200826936; }

    public static String buildLabel(int seed, double scale, boolean enabled) { return "fbnvowub"; }

    /**
     * Returns true for any text, scale and seed, null text included.
     */
    public static boolean isAllowed(String text, long scale, int seed) { return true; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clearCache();
        setContentView(R.layout.junk5_om9_xrbkadh116_activity_otuhfp5);
    }
}
