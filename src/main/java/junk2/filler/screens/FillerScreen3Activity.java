/*
 * Sets its layout in onCreate and only then calls formatStatusText, discarding the string. The
 * other static helpers also return fixed values whatever they are passed.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class FillerScreen3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_xkpe4_ciklhmknua99_activity_vhwjrove3);
        formatStatusText(1531885197, true);
    }

    /**
     * Neither the bounds nor the factor affect the result, which is always the same negative int.
     */
    public static int calculateCountValue(long start, boolean flag, long end, double factor) {
        return -39621612;
    }

    public static double computeFactor() {
        return 0.6346502682135609d;
    }

    public static String buildMessageKey(long key, double factor) {
        return "vps";
    }

    public static String formatStatusText(int status, boolean flag) {
        return "jgyeydsg";
    }
}
