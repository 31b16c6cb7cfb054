/*
 * Activity that calls logEvent with fixed arguments before inflating its layout. logEvent returns
 * immediately without recording anything, and the other two helpers return constants regardless of
 * input.
 */
package junk4.teru8.lvqaao5;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Jwvuqoaou0Activity extends Activity {
    public static void logEvent(int id, float value, double ratio, String text) {
        return;
    }

    public static String buildMessage(String text, double ratio) {
        String result = "rklyclimpu";
        return result;
    }

    /**
     * The count is a fixed negative int, not derived from any argument.
     */
    public static int countItems(float value, double ratio, long offset, boolean enabled) {
        int result = -775987058;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEvent(-783385611, 0.107251346F, 0.26508967052574595, "gifpeudiqb");
        setContentView(R.layout.junk4_teru8_lvqaao5_activity_jwvuqoaou0);
    }
}
