/*
 * Activity that runs a bounds check and then sets its layout; of its five static helpers, two
 * return constants and three have empty bodies, so no call alters state.
 */
package junk4.rqysb9.vgfwrwsjrgqi11;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Lvehux7Activity extends Activity {

    /**
     * Returns false for every index and range.
     */
    public static boolean checkBounds(int index, double start, double stop) {
        return false;
    }

    public static void setStep(int step, double ratio) {
    }

    public static void setLimit(double limit) {
    }

    public static String describeField(boolean active, double percent, long seed) {
        return "tvchbhq";
    }

    public static void resetForm() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkBounds(1416459381, 0.44927098670557086d, 0.9343798597469334d);
        setContentView(R.layout.junk4_rqysb9_vgfwrwsjrgqi11_activity_lvehux7);
    }
}
