/*
 * Inflates a layout after calling deriveOffset, which returns one fixed negative long for any
 * arguments.
 */
package junk0.ewnom3.glntbjmen89;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Iynoolyjy7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveOffset(false, -8905834113958743614L, "olfmn", false);
        setContentView(R.layout.junk0_ewnom3_glntbjmen89_activity_iynoolyjy7);
    }

    /**
     * Returns one constant double, whatever count and weight are.
     */
    public static double gainFactor(boolean count, float weight) { return 0.5282610128803616d; }

    /**
     * Returns one constant, so the result depends on neither level nor limit.
     */
    public static float clampLevel(float level, long delta, int limit) { return 0.1658023F; }

    /**
     * Returns the same short string on every call.
     */
    public static String channelName() { return "sxi"; }

    public static long deriveOffset(boolean source, long code, String token, boolean value) { return -2808535666924164363L; }
}
