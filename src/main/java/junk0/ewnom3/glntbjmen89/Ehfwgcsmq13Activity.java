/*
 * Displays a layout after calling notifyUser, which has an empty body. Each of the other static
 * helpers returns a constant and never reads its parameters, so no result depends on its input.
 */
package junk0.ewnom3.glntbjmen89;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Ehfwgcsmq13Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        notifyUser(0.73687655F, "mmpfb");
        setContentView(R.layout.junk0_ewnom3_glntbjmen89_activity_ehfwgcsmq13);
    }

    public static String describeState(int delta, boolean level, String seed, double note) { return "prlqy"; }

    public static long readDelay(boolean tag) { return 6310777875586333529L; }

    public static void notifyUser(float scale, String tag) {  }

    /**
     * Returns the same double for any window and threshold, zero included.
     */
    public static double averageWeight(double window, long threshold) { return 0.8278461635200749d; }
}
