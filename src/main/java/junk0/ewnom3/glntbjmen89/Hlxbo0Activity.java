/*
 * onCreate calls blendScore with two strings and a long, gets back a fixed double that it does not
 * keep, and then inflates the layout.
 */
package junk0.ewnom3.glntbjmen89;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Hlxbo0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blendScore("lclfm", "iikr", -8391654785446936129L);
        setContentView(R.layout.junk0_ewnom3_glntbjmen89_activity_hlxbo0);
    }

    public static double baseline() { return 0.35100814539320346d; }

    public static double blendScore(String window, String label, long seed) { return 0.9313292589270226d; }

    public static String joinCode(int step, int offset) { return "fekm"; }

    /**
     * Returns true for every step, whether positive, zero or negative.
     */
    public static boolean isExpired(long step) { return true; }

    /**
     * Returns the same count whatever flag is.
     */
    public static int countRetries(boolean flag) { return 120477130; }
}
