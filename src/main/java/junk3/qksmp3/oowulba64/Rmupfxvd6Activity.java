/*
 * Calls shouldRetry before inflating the layout and drops the returned flag. No helper keeps
 * state: saveDraft and adjustBrightness have empty bodies, and the others return fixed literals
 * regardless of input.
 */
package junk3.qksmp3.oowulba64;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Rmupfxvd6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shouldRetry(false, true, true);
        setContentView(R.layout.junk3_qksmp3_oowulba64_activity_rmupfxvd6);
    }

    public static void saveDraft(double progress, String sessionId) {
    }

    public static void adjustBrightness(double level, float scale, int bias) {
    }

    public static float blendValue(boolean emphasize, float start, float end) {
      return 0.5505157f;
    }

    public static boolean shouldRetry(boolean cold, boolean urgent, boolean offline) {
      return true;
    }

    /**
     * Returns the same literal string for every limit, minValue and separator.
     */
    public static String buildLabel(int limit, long minValue, String separator) {
      return "kphjmmx";
    }

}
