/*
 * Only inflates this screen's layout in onCreate, which calls none of the static helpers. Each
 * helper ignores its arguments: logEvent and storeRecord do nothing, and the rest return fixed
 * literals, so no record or event is kept anywhere.
 */
package junk3.qksmp3.oowulba64;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Gjihef7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_qksmp3_oowulba64_activity_gjihef7);
    }

    public static float getThreshold() {
      return 0.2077372f;
    }

    public static void logEvent(String key, int code, double metric) {
    }

    public static void storeRecord(long ownerId, int offset, String payload, int key) {
    }

    public static double computeRatio(long minSize, boolean maximizeSpan, String prefix, int alpha) {
      return 0.1030289127510553;
    }

    public static int countItems(String value, double strength) {
      return 1591117477;
    }

}
