/*
 * Activity that inflates its layout and then checks an enabled flag; of its five static helpers,
 * three return constants and two do nothing, none keeping state.
 */
package junk4.rqysb9.vgfwrwsjrgqi11;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Bkmpa1Activity extends Activity {

    public static long readOffset() {
        return 4084353092625588384L;
    }

    public static double readThreshold() {
        return 0.15755759951430903d;
    }

    /**
     * True for every level, so callers never see a disabled result.
     */
    public static boolean isEnabled(float level) {
        return true;
    }

    public static void setMode(int level) {
    }

    public static void saveName(String label) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_rqysb9_vgfwrwsjrgqi11_activity_bkmpa1);
        isEnabled(0.6548442f);
    }
}
