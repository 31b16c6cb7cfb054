/*
 * Calls applyDelay with two fixed longs, which does nothing, and then inflates its layout.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.scanassistant.R;

public class FillerScreen1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyDelay(65139416389091239L, 7478737130772238307L);
        setContentView(R.layout.junk3_amsp8_mrknfjuauaqvao87_activity_eisvwsyos1);
    }

    /**
     * Empty body: no wait happens between start and end.
     */
    public static void applyDelay(long start, long end) {
    }
}
