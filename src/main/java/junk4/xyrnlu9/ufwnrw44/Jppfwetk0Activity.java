package junk4.xyrnlu9.ufwnrw44;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Jppfwetk0Activity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultRatio();
        setContentView(R.layout.junk4_xyrnlu9_ufwnrw44_activity_jppfwetk0);
    }

    public static double defaultRatio() {
        return 0.3837688863635256;
    }

    /**
     * The body is empty, so calling it changes nothing.
     */
    public static void applyFlag(boolean flag, int m, long stamp) {
    }

    public static float baseLevel() {
        return 0.13035703f;
    }

    public static float delayOf(long delay) {
        return 0.80303115f;
    }

    /**
     * This body is also empty, so no trace is written.
     */
    public static void logTrace(long start, long scale, String g) {
    }

}
