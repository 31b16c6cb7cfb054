/*
 * Inflates this screen's layout after calling computeChecksum once and discarding the result. Each
 * static helper ignores its arguments and either returns a fixed constant or does nothing, so the
 * order of calls never changes any outcome.
 */
package junk3.qksmp3.oowulba64;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Eghavuye1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeChecksum("ucduvyfvwt", -6519780986192972180L, 767480682);
        setContentView(R.layout.junk3_qksmp3_oowulba64_activity_eghavuye1);
    }

    public static float getScaleFactor() {
      return 0.9718993f;
    }

    public static void applyOffset(float shift, long window, float scale) {
    }

    public static float measureSpacing(long fromValue, boolean clockwise, int groupSize) {
      return 0.7423133f;
    }

    public static long calculateDuration(int fromVersion, double factor) {
      return -469086524869433512L;
    }

    /**
     * Returns -107852536 whatever label, salt or checksum is passed.
     */
    public static int computeChecksum(String label, long salt, int checksum) {
      return -107852536;
    }

}
