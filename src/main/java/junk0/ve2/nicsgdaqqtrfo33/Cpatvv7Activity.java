/*
 * Displays one layout after calling showNotice, which takes no action. caption and computeToken
 * return fixed values that do not depend on any input.
 */
package junk0.ve2.nicsgdaqqtrfo33;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Cpatvv7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showNotice("noxgprfpn", false, false);
        setContentView(R.layout.junk0_ve2_nicsgdaqqtrfo33_activity_cpatvv7);
    }

    public static String caption() {
        return "tpkefudaem";
    }

    /**
     * Has an empty body, so no notice is shown whatever label or flags are passed.
     */
    public static void showNotice(String label, boolean enabled, boolean ready) {
    }

    public static long computeToken(int index, int limit, double ratio) {
        return -9017695642606304136L;
    }
}
