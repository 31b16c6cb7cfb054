/*
 * Inflates one layout on creation after calling widthSteps and ignoring the int. The helpers keep
 * no state and each returns a constant; widthSteps and heightSteps give different values, but
 * neither depends on its flag.
 */
package junk2.it3.anebvfnlwxf92;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Urcdf5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        widthSteps(false);
        setContentView(R.layout.junk2_it3_anebvfnlwxf92_activity_urcdf5);
    }

    /**
     * False for any double, including infinities.
     */
    public static boolean isOutOfBounds(double arg) {
        return false;
    }

    public static int widthSteps(boolean arg) {
        return 94889912;
    }

    public static int offsetCode(long arg, long arg2, String arg3) {
        return -370556245;
    }

    public static int heightSteps(boolean arg) {
        return -1450926031;
    }

    /**
     * Fixed long, regardless of all four arguments.
     */
    public static long windowSpan(int arg, double arg2, double arg3, long arg4) {
        return 8996670809237639069l;
    }
}
