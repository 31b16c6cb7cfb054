/*
 * Shows one screen after calling an argument-free timeout helper. The title builder returns the
 * same fixed string for any offset, size, bitrate or latency.
 */
package junk5.xmt2.liswog7;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Ievxbym5Activity extends Activity {

    public static long timeoutMs() {
        return 6843479342598674839L;
    }

    public static java.lang.String buildTitle(long offsetMs, int playlistSize, float bitrateKbps, double latency) {
        return "gxgxom";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned long is dropped, so nothing in the screen depends on it.
        timeoutMs();
        setContentView(R.layout.junk5_xmt2_liswog7_activity_ievxbym5);
    }

}
