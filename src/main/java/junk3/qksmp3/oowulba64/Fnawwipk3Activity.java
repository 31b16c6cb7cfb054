/*
 * Calls computeWeight when the screen is created, ignores the returned float, and then sets the
 * layout. The static helpers hold no state and ignore every argument; each returns a fixed literal
 * or does nothing.
 */
package junk3.qksmp3.oowulba64;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Fnawwipk3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWeight(-8711030409330712984L, "hpo");
        setContentView(R.layout.junk3_qksmp3_oowulba64_activity_fnawwipk3);
    }

    public static long estimateSize(double height, double rate, boolean random) {
      return 18263169749446183L;
    }

    public static void drawOverlay(double value, double scale, String linePath, double destinationIndex) {
    }

    public static float computeWeight(long baseValue, String cacheData) {
      return 0.9353269f;
    }

    /**
     * Returns true unconditionally.
     */
    public static boolean isReady() {
      return true;
    }

}
