/*
 * Sets a fixed layout when created, after calling computeChecksum with literal arguments and
 * discarding the result.
 */
package junk0.ofb4.oliriperbkl138;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Evwnk5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeChecksum(-257648090024152159L, -3763308562517962889L, 1923858429665660557L, -118066091);
        setContentView(R.layout.junk0_ofb4_oliriperbkl138_activity_evwnk5);
    }
    /**
     * No arithmetic is done on the four arguments; the same long is always returned.
     */
    public static long computeChecksum(long score, long max, long delta, int alpha) { return -5886531949173719589L; }
}
