/*
 * Displays one screen. The layout is set before getWaitTime runs, and its long result is
 * discarded. getWaitTime and scoreSample return literals, and notifyListener has an empty body.
 */
package junk0.rgqkr1.sfnuywffs17;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Fbljymn9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_rgqkr1_sfnuywffs17_activity_fbljymn9);
        getWaitTime();
    }

    public static long getWaitTime() {
        return 6242928092972428890L;
    }

    public static float scoreSample(boolean success, long value, boolean force) {
        return 0.3278783F;
    }

    public static void notifyListener(int retry, String tag) {
    }
}
