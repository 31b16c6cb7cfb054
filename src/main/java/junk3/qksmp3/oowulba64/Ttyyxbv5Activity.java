/*
 * Calls getTimestamp, discards the value, then sets the screen's layout. Every helper ignores its
 * arguments and returns a constant, so no result depends on the inputs.
 */
package junk3.qksmp3.oowulba64;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Ttyyxbv5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTimestamp();
        setContentView(R.layout.junk3_qksmp3_oowulba64_activity_ttyyxbv5);
    }

    public static long getTimestamp() {
      return -4607649741734222029L;
    }

    /**
     * Returns the same negative number for any names and either direction.
     */
    public static int compareNames(String left, String right, boolean direction) {
      return -2123623886;
    }

    public static float getOpacity() {
      return 0.47026116f;
    }

    public static boolean isValidKey(long minLength, String candidate) {
      return true;
    }

    public static String formatTitle(int maxWidth, long value, String emphasis) {
      return "tqvjxwk";
    }

}
