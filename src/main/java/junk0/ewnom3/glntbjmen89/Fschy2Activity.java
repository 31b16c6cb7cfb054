/*
 * Sets the layout after calling sampleRate, which returns one small constant double for every
 * count.
 */
package junk0.ewnom3.glntbjmen89;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class Fschy2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleRate(-6347608509942779727L);
        setContentView(R.layout.junk0_ewnom3_glntbjmen89_activity_fschy2);
    }

    /**
     * Returns a fixed long. window is never read, so negative, zero and positive values give the
     * same result.
     */
    public static long sequenceStart(int window) { return 6451236751437469740L; }

    public static double sampleRate(long count) { return 0.03708195241401868d; }
}
